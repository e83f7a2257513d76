// Stand-in for Umeng share's settings (the share and sign-in services are not rebuilt): the platform order,
// the removed platforms, the WeChat titles and the sign-in handlers by request code.
package com.umeng.socialize.controller;

import android.app.Activity;
import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SocializeConfig {
	private final List<SHARE_MEDIA> order = new ArrayList<SHARE_MEDIA>(Arrays.asList(SHARE_MEDIA.values()));
	private final List<SHARE_MEDIA> removed = new ArrayList<SHARE_MEDIA>();
	private final Map<Integer, UMSsoHandler> ssoHandlers = new HashMap<Integer, UMSsoHandler>();
	private String wxTitle;
	private String circleTitle;

	List<SHARE_MEDIA> platforms() {
		List<SHARE_MEDIA> platforms = new ArrayList<SHARE_MEDIA>(order);
		platforms.removeAll(removed);
		return platforms;
	}

	public void setPlatformOrder(SHARE_MEDIA... platforms) {
		order.clear();
		order.addAll(Arrays.asList(platforms));
	}

	public void removePlatform(SHARE_MEDIA... platforms) {
		removed.addAll(Arrays.asList(platforms));
	}

	/**
	 * In this stub the context, app ID and URL are all ignored, and the method only returns
	 * itself, whereas Umeng's configures WeChat sharing with them.
	 */
	public SocializeConfig supportWXPlatform(Context context, String appId, String url) {
		return this;
	}

	public SocializeConfig supportWXCirclePlatform(Context context, String appId, String url) {
		return this;
	}

	public void setWXTitle(String title) {
		wxTitle = title;
	}

	public void setCircleTitle(String title) {
		circleTitle = title;
	}

	public void supportQQPlatform(Activity activity, String url) {
	}

	public void setQZoneAddSharePermission(boolean add) {
	}

	public void setSsoHandler(UMSsoHandler handler) {
		ssoHandlers.put(handler.requestCode, handler);
	}

	public UMSsoHandler getSsoHandler(int requestCode) {
		return ssoHandlers.get(requestCode);
	}
}
