// Stand-in for Umeng share's TencentWB sign-in (the sign-in services are not rebuilt).
package com.umeng.socialize.sso;

import com.umeng.socialize.controller.UMSsoHandler;

public class TencentWBSsoHandler extends UMSsoHandler {
	public TencentWBSsoHandler() {
		super(103);
	}
}
