// Stand-in for AdMob's banner view (the ad service is not rebuilt): an empty view.
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View {
	public AdView(Activity activity, AdSize size, String adUnitId) {
		super(activity);
	}
}
