// Stand-in for easou's interstitial listener (the ad service is not rebuilt).
package com.easou.ecom.mads;

public interface InterstitialAdSwitchListener {
	void onReceiveAd();

	void onFailedToReceiveAd();

	void onClick();

	void onAdDismiss();
}
