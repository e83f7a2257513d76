// Stand-in for Umeng share's WeChat content (the share services are not rebuilt).
package com.umeng.socialize.media;

public class WeiXinShareContent {
	private final UMImage image;
	private String title;
	private String targetUrl;

	public WeiXinShareContent(UMImage image) {
		this.image = image;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTargetUrl(String targetUrl) {
		this.targetUrl = targetUrl;
	}
}
