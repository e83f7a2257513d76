// Stand-in for Umeng share's entry point (the share and sign-in services are not rebuilt).
package com.umeng.socialize.controller;

public class UMServiceFactory {
	public static UMSocialService getUMSocialService(String descriptor, RequestType type) {
		return new UMSocialService();
	}
}
