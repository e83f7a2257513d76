// Stand-in for easou's banner (the ad service is not rebuilt): a solid placeholder with the word AD.
package com.easou.ecom.mads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class AdSwitchLayout extends TextView {
	public enum AdType { BANNER }

	public AdSwitchLayout(Context context, AdType type, String publisherId) {
		super(context);
		setText("AD");
		setGravity(Gravity.CENTER);
		setTextColor(Color.WHITE);
		setBackgroundColor(Color.rgb(0x1E, 0x5A, 0xA8));
	}
}
