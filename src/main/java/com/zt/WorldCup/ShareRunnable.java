/*
 * Configures the social share controller held by WorldCup and then opens its share panel, and does
 * nothing while the activity reference is still null. Each run re-applies the platform order, the
 * removed platforms, WeChat, WeChat Circle, QQ and QZone support, the sign-on handlers, and the
 * share text and images, so the whole setup is rebuilt before every panel. A static flag keeps the
 * result listener from being registered more than once across runs.
 */
package com.zt.WorldCup;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.media.CircleShareContent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.WeiXinShareContent;
import com.umeng.socialize.sso.QZoneSsoHandler;
import com.umeng.socialize.sso.SinaSsoHandler;
import com.umeng.socialize.sso.TencentWBSsoHandler;

class ShareRunnable implements Runnable{
	/**
	 * Static, so once set it stays set for the life of the process, even though every share
	 * creates a new ShareRunnable.
	 */
	static boolean listenerRegistered = false;
	@Override
	public void run() {
		 // mActivity is set in WorldCup.onCreate; before that there is no activity to build the
		 // SDK setup or the panel on, so the run is skipped.
		 if(WorldCup.mActivity!=null){
			 String contentUrl="https://play.google.com/store/apps/details?id=com.zt.WorldCup";			 
			 SocializeListeners.SnsPostListener snsListener = new ShareListener();		 
			 WorldCup.mController.setAppWebSite(SHARE_MEDIA.QZONE, contentUrl); 
			 WorldCup.mController.getConfig().setPlatformOrder(SHARE_MEDIA.SINA,SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QZONE, SHARE_MEDIA.QQ,SHARE_MEDIA.WEIXIN,SHARE_MEDIA.TENCENT,SHARE_MEDIA.EMAIL,SHARE_MEDIA.SMS); 
			 WorldCup.mController.getConfig().removePlatform(SHARE_MEDIA.DOUBAN,SHARE_MEDIA.RENREN);  
	   
			 String shareContentString = "我正在玩#我就是国脚-冲刺世界杯#，世界杯，看我的！快来加入我吧！\n\n"+contentUrl;
			 String appID = "YOUR_WEIXIN_APP_ID";
			  // 添加微信平台 			  
			  WorldCup.mController.getConfig().supportWXPlatform(WorldCup.mActivity, appID,contentUrl).setWXTitle("我就是国脚-冲刺世界杯");
			  // 支持微信朋友圈 
			  WorldCup.mController.getConfig().supportWXCirclePlatform(WorldCup.mActivity, appID, contentUrl).setCircleTitle("我就是国脚-冲刺世界杯");			  
			  // Registers the listener on the first run only, so each share toasts once.
			  if(!listenerRegistered){
				  WorldCup.mController.registerListener(snsListener);
				  listenerRegistered = true;
			  }
			  WorldCup.mController.getConfig().supportQQPlatform(WorldCup.mActivity, contentUrl);  
			  // QZone, Sina and Tencent Weibo sign-on handlers; their authorization results come
			  // back through WorldCup.onActivityResult, which looks them up by request code.
			  WorldCup.mController.getConfig().setSsoHandler(new QZoneSsoHandler(WorldCup.mActivity));			  
			  WorldCup.mController.getConfig().setQZoneAddSharePermission(true); 
			  WorldCup.mController.getConfig().setSsoHandler(new SinaSsoHandler());
			  WorldCup.mController.getConfig().setSsoHandler(new TencentWBSsoHandler()); 
			 			  
			  WorldCup.mController.setShareContent(shareContentString); 
			  // The generic text and image are set first, then the WeChat content with its own
			  // title and target link, then the Circle content that carries only the image.
			  WorldCup.mController.setShareMedia(new UMImage(WorldCup.mActivity, R.drawable.base_share_cn)); 
			  
			  WeiXinShareContent weixinContent = new WeiXinShareContent(new UMImage(WorldCup.mActivity, R.drawable.base_share_cn));//添加微信分享内容  			  
			  weixinContent.setTitle("我就是国脚-冲刺世界杯"); 
			  weixinContent.setTargetUrl(contentUrl); 
			  WorldCup.mController.setShareMedia(weixinContent);  
			     
			  CircleShareContent circleMedia = new CircleShareContent(new UMImage(WorldCup.mActivity, R.drawable.base_share_cn));//添加微信朋友圈分享内容  
			  WorldCup.mController.setShareMedia(circleMedia);		  
			  
			  // Called last so that the panel opens with every setting above already applied.
			  WorldCup.mController.openShare(WorldCup.mActivity, false); 	 
		 }
	}

}
