// Stand-in for easou's interstitial (the ad service is not rebuilt): loadAd hands a placeholder ad at once,
// showAd shows it as a dialog and reports its dismissal.
package com.easou.ecom.mads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

public class InterstitialAdSwitch {
	private InterstitialAdSwitchListener listener;

	public InterstitialAdSwitch(Context context, InterstitialAd.AdSize size, String publisherId) {
	}

	public void setInterstitialAdSwitchListener(InterstitialAdSwitchListener listener) {
		this.listener = listener;
	}

	public void loadAd() {
		Log.d("easou", "loadAd");
		listener.onReceiveAd();
	}

	public void showAd(Activity activity) {
		AlertDialog dialog = new AlertDialog.Builder(activity).setMessage("AD").create();
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface d) {
				listener.onAdDismiss();
			}
		});
		dialog.show();
	}
}
