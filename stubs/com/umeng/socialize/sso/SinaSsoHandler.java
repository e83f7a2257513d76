// Stand-in for Umeng share's Sina sign-in (the sign-in services are not rebuilt).
package com.umeng.socialize.sso;

import com.umeng.socialize.controller.UMSsoHandler;

public class SinaSsoHandler extends UMSsoHandler {
	public SinaSsoHandler() {
		super(102);
	}
}
