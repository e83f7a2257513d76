// Stand-in for Umeng share's WeChat Moments content (the share services are not rebuilt).
package com.umeng.socialize.media;

public class CircleShareContent {
	private final UMImage image;

	public CircleShareContent(UMImage image) {
		this.image = image;
	}
}
