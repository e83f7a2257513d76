// Stand-in for Umeng share's QZone sign-in (the sign-in services are not rebuilt).
package com.umeng.socialize.sso;

import android.app.Activity;

import com.umeng.socialize.controller.UMSsoHandler;

public class QZoneSsoHandler extends UMSsoHandler {
	public QZoneSsoHandler(Activity activity) {
		super(101);
	}
}
