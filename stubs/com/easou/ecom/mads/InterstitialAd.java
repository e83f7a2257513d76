// Stand-in for easou's interstitial sizes (the ad service is not rebuilt).
package com.easou.ecom.mads;

public class InterstitialAd {
	public enum AdSize { SIZE_300x250 }
}
