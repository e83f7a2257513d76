// Stand-in for Umeng share's service (the share and sign-in services are not rebuilt): it keeps what is set,
// and openShare shows a panel of the configured platforms; choosing one reports a successful share to
// every registered listener.
package com.umeng.socialize.controller;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners.SnsPostListener;
import com.umeng.socialize.media.CircleShareContent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.WeiXinShareContent;

import java.util.ArrayList;
import java.util.List;

public class UMSocialService {
	private final SocializeConfig config = new SocializeConfig();
	private final List<SnsPostListener> listeners = new ArrayList<SnsPostListener>();
	private String shareContent;
	private UMImage shareImage;
	private WeiXinShareContent weiXinContent;
	private CircleShareContent circleContent;

	public SocializeConfig getConfig() {
		return config;
	}

	public void setAppWebSite(SHARE_MEDIA platform, String url) {
	}

	public void registerListener(SnsPostListener listener) {
		listeners.add(listener);
	}

	public void setShareContent(String content) {
		shareContent = content;
	}

	public void setShareMedia(UMImage image) {
		shareImage = image;
	}

	public void setShareMedia(WeiXinShareContent content) {
		weiXinContent = content;
	}

	public void setShareMedia(CircleShareContent content) {
		circleContent = content;
	}

	/**
	 * In this stub a click never reaches any platform or sign-in, whereas Umeng's sends the set
	 * content to the chosen platform.
	 */
	public void openShare(Activity activity, boolean forceLogin) {
		final List<SHARE_MEDIA> platforms = config.platforms();
		String[] names = new String[platforms.size()];
		for (int i = 0; i < names.length; i++) {
			names[i] = platforms.get(i).name();
		}
		new AlertDialog.Builder(activity).setTitle(shareContent).setItems(names, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				for (SnsPostListener listener : listeners) {
					listener.onStart();
					listener.onComplete(platforms.get(which), 200, new SocializeEntity());
				}
			}
		}).show();
	}
}
