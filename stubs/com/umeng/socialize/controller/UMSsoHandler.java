// Stand-in for Umeng share's sign-in handler (the sign-in services are not rebuilt): it logs the result it gets.
package com.umeng.socialize.controller;

import android.content.Intent;
import android.util.Log;

public abstract class UMSsoHandler {
	public final int requestCode;

	protected UMSsoHandler(int requestCode) {
		this.requestCode = requestCode;
	}

	public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
		Log.d("UMSsoHandler", getClass().getSimpleName() + " " + requestCode + " " + resultCode + " " + data);
	}
}
