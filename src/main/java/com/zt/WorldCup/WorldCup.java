/*
 * Hosts the Cocos2d-x game activity and offers public static helpers for ads, feedback, sharing,
 * store links, network checks and exit. onCreate stores the activity in two static fields that
 * every helper relies on. It then adds a bottom banner container and creates one interstitial ad
 * object, chosen by whether the device language is Chinese. Helpers that touch views switch to the
 * UI thread with runOnUiThread. Sharing runs from shareToSinaOrFacebook through a handler to
 * ShareStarter and then ShareRunnable, while the lifecycle overrides forward resume, pause and
 * activity results to the push, analytics and sign-on SDKs.
 */
package com.zt.WorldCup;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import cn.jpush.android.api.JPushInterface;

import com.easou.ecom.mads.AdSwitchLayout;
import com.easou.ecom.mads.InterstitialAdSwitch;
import com.easou.ecom.mads.InterstitialAdSwitchListener;
import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.google.ads.InterstitialAd;
import com.umeng.analytics.MobclickAgent;
import com.umeng.fb.ConversationActivity;
import com.umeng.socialize.controller.RequestType;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.UMSsoHandler;

import java.util.Locale;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class WorldCup extends Cocos2dxActivity{
	static{
        // Loads the native game library when the class is initialized, before any instance exists
        // to call into it.
        System.loadLibrary("cocos2dcpp");
    }
	
	/**
	 * Both this field and STATIC_REF point at the running activity once onCreate has run and are
	 * null before that; the static helpers and the share classes read them, so they need onCreate
	 * to have happened first.
	 */
	static Activity mActivity = null;
	public static Context STATIC_REF = null;
	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		mActivity = this;
		STATIC_REF =this;
		
		RelativeLayout layout = new RelativeLayout(this); 
		// The same wrap-content, bottom-aligned params place the container at the bottom of the
		// screen and the banner inside it.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
		RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		addContentView(layout, params);
		
		//banner
		adView = new AdView(this, AdSize.SMART_BANNER, ADMOB_ID);
		adSwitchLayout = new AdSwitchLayout(this, AdSwitchLayout.AdType.BANNER, PUBLISHER_ID);
		
		layout.addView(adSwitchLayout,params);
		
		// interstitial: easou for Chinese, admob otherwise
		if(isLanguageChinese()){
			easouInterAd = new InterstitialAdSwitch(this,com.easou.ecom.mads.InterstitialAd.AdSize.SIZE_300x250, PUBLISHER_ID);
			easouInterAd.setInterstitialAdSwitchListener(new InterstitialAdSwitchListener() {
			    
				@Override
				public void onReceiveAd() {
				    // called after ad has been received
					isEasouInterAdReady= true;
				}
				
				@Override
				public void onFailedToReceiveAd() {
				    // called when ad has failed to receive
					isEasouInterAdReady = false;
				}
				
				@Override
				public void onClick() {
				    // called when ad is clicked, usually starts app's internal browser
				}
				
				// Loading the next ad as soon as one is dismissed keeps one ready for the next
				// showInterAd call.
				@Override
				public void onAdDismiss() {
				    // called when interstitial dialog is dismissed
					requestInterAd();
				}
		    });
		}else{
			// Create the interstitial.
			interstitial = new InterstitialAd(mActivity,ADMOB_ID);
			interstitial.setAdListener(new AdListener() {
				@Override
				public void onReceiveAd(Ad arg0) {
					Log.d("rrr","rrrr onReceivedAd");
				}
				
				@Override
				public void onPresentScreen(Ad arg0) {
					Log.d("rrr","rrrr onPresentScreen");
				}
				
				@Override
				public void onLeaveApplication(Ad arg0) {
					Log.d("rrr","rrrr onLeaveApplication");
				}
				
				@Override
				public void onFailedToReceiveAd(Ad arg0, AdRequest.ErrorCode arg1) {
					Log.d("rrr", "rrrr onFailedToReceiveAd" + arg0 + "code:" + arg1);
				}
				
				@Override
				public void onDismissScreen(Ad arg0) {
					// As on the Easou path, a dismissed ad triggers loading the next one.
					requestInterAd();
					Log.d("rrr","rrrr onDismissScreen");
				}
	
			});		
			
		}
		// Starts loading the first interstitial. requestInterAd and showInterAd repeat the
		// language check and use only the object created in the matching branch above, so the
		// locale must give the same answer for the life of the process.
		requestInterAd();
		
	}
	
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode(); 
        boolean retv = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) { 
            // Only the first back-key down with no repeat opens the exit dialog. The up event and
            // auto-repeats still return true, so holding back opens one dialog, not many, and the
            // superclass never receives the back key.
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                this.onKeyDown(KeyEvent.KEYCODE_BACK, event);
            }
        } else {
           retv = super.dispatchKeyEvent(event);
        }
		return retv;
    }
	@Override
	public boolean onKeyDown(int keyCode,KeyEvent event) {
		
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Mapping of locale to dialog: zh_CN gives 1 (simplified Chinese) and zh_TW gives 2
			// (traditional Chinese), since the country is lower-cased before the compare. Any
			// other language gives 3 (English). Other Chinese regions, such as zh_HK, keep the
			// starting value 1.
			int tmpType = 1;
			Locale l = Locale.getDefault();
			String language = l.getLanguage();
			String country = l.getCountry().toLowerCase();
			if ("zh".equals(language)) {
				if ("cn".equals(country)) {
					tmpType = 1;
				} else if ("tw".equals(country)) {
					tmpType = 2;
				}
			} else {
				tmpType = 3;
			}
			if (tmpType == 1) {
				AlertDialog isExit = new AlertDialog.Builder(this).create();
				isExit.setTitle("温馨提示");
				isExit.setMessage("你确定要退出吗？");
				isExit.setButton("退出", listener);
				isExit.setButton2("继续玩", listener);
				isExit.show();
			} else if (tmpType == 2) {
				AlertDialog isExit = new AlertDialog.Builder(this).create();
				isExit.setTitle("溫馨提示");
				isExit.setMessage("妳確定要退出嗎？");
				isExit.setButton("退出", listener);
				isExit.setButton2("繼續玩", listener);
				isExit.show();
			} else{
				AlertDialog isExit = new AlertDialog.Builder(this).create();
				isExit.setTitle("Tips");
				isExit.setMessage("Sure To Exit?");
				isExit.setButton("YES", listener);
				isExit.setButton2("NO", listener);
				isExit.show();
			}
		}

		// Returns false for every key, including back after the dialog has been shown.
		return false;
	}
	/**
	 * Shared by all three dialogs. setButton registers the positive button and setButton2 the
	 * negative one, so the first label exits and the second only lets the dialog close.
	 */
	DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
	 public void onClick(DialogInterface dialog, int which) {
	              switch (which) {
	  			case AlertDialog.BUTTON_POSITIVE:// "确认"按钮退出程序
				  WorldCup.this.finish();
				  // After finish, System.exit(0) ends the whole process, so the game does not stay
				  // running in memory.
				  System.exit(0);
				  break;
			case AlertDialog.BUTTON_NEGATIVE:// "取消"第二个按钮取消对话框
				  break;
			default:
				  break;
			  }
	             
	           }
	     };
	 
	//get activity from java
	public static Context getContext(){
		// Null until onCreate has set it.
		return STATIC_REF;
    }
	
	@Override
	public Cocos2dxGLSurfaceView onCreateView(){
		
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // RGB 5-6-5 colour with no alpha, a 16-bit depth buffer and an 8-bit stencil buffer.
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
        return glSurfaceView;
    }
	
	
//******************************************** Show/Hide AD ********************************************
	final static String PUBLISHER_ID="YOUR_EASOU_PUBLISHER_ID";
	final static String ADMOB_ID = "YOUR_ADMOB_ID";
	
	//easou
	static AdSwitchLayout adSwitchLayout = null;
	static InterstitialAdSwitch easouInterAd = null;
	/**
	 * Set when the Easou listener receives an ad, and cleared on failure and after showing. The
	 * Easou path checks this flag where the AdMob path asks interstitial.isReady().
	 */
	static boolean isEasouInterAdReady = false;
	
	//admob
	static AdView adView = null;
	private static InterstitialAd interstitial= null;

	public static boolean isLanguageChinese(){
		// Checks only the language code, so every Chinese region counts here, unlike the region
		// split in onKeyDown.
		String language = Locale.getDefault().getLanguage();
		if(language.equals("zh")) return true;
		else return false;
	}
	
	public static void showBannerAd(){
		// Posted to the UI thread because views may only be changed there, while callers may be on
		// another thread. Needs mActivity and adSwitchLayout, which are set in onCreate.
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				adSwitchLayout.setVisibility(View.VISIBLE);
			}
		});		
	}
	static boolean isAdPostReader = false;
	public static void hideBannerAd(){
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				adSwitchLayout.setVisibility(View.GONE);
			}
		});
	}
	
	public static void requestInterAd(){
		// Loads only when no ad is ready, so repeated calls while an ad is waiting do not start a
		// new load.
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Log.d("rrrr","rrrr showad request");
				if(isLanguageChinese()){
					if(!isEasouInterAdReady){	
						easouInterAd.loadAd();	
							
					}
				}else{
					if(!interstitial.isReady()){
						interstitial.loadAd(new AdRequest());
					}
				}
			}
		});
		
	}
	
	public static void showInterAd(){
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if(isLanguageChinese()){
					// Showing only when ready means an early call does nothing. Clearing the flag
					// afterwards lets the next requestInterAd, triggered on dismissal, load a
					// fresh Easou ad.
					if(isEasouInterAdReady){
						easouInterAd.showAd(mActivity);
						Log.d("easouLog","easou show");
						isEasouInterAdReady = false;
					}
				}else{
					if(interstitial.isReady()){
						interstitial.show();
						Log.d("rrrr","rrrr showing");
					}else{
						Log.d("rrrr","rrrr show error");
					}
				}
			
			}
		});
	}

	//******************************************** End Show/Hide AD ********************************************
		
//******************************************* Feedback **************************************************
	public static void feedbackAction(){
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Intent feedbackIntent = new Intent();					
				feedbackIntent.setClass(STATIC_REF, ConversationActivity.class);
				feedbackIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				mActivity.startActivity(feedbackIntent);

			}
		});
    }
//******************************************* End Feedback ***********************************************
	
	public static void exitAction(){
		  // Kills the current process at once, so no further lifecycle callbacks such as onPause
		  // run.
		  android.os.Process.killProcess(android.os.Process.myPid());
    }
	
	public static boolean isOpenNetwork() { 
		try{
			// Any exception, for example a NullPointerException while STATIC_REF is still null, is
			// caught and returns false, the same result as having no network.
			ConnectivityManager connManager =(ConnectivityManager) STATIC_REF.getSystemService(Context.CONNECTIVITY_SERVICE); 
			if(connManager != null){
				NetworkInfo di = connManager.getActiveNetworkInfo(); 
				if(di != null){
					// Counts as online only when an active network exists and it reports both
					// isConnected and the CONNECTED state.
					if(di.isConnected() && di.getState() == NetworkInfo.State.CONNECTED) 
			    		return true; 
				}
			}
		}catch(Exception e){
			return false;
		}
		
		return false; 
	}
	public static void switchToComment(){
		Intent intent = new Intent(Intent.ACTION_VIEW);
		// A market URI needs an installed store app to handle it; with none, startActivity throws
		// ActivityNotFoundException, which passes to the caller.
		intent.setData(Uri.parse("market://details?id="+ mActivity.getApplicationInfo().packageName));
		mActivity.startActivity(intent);
    }
	
	//******************************************** Share ********************************************
	static UMSocialService mController  = UMServiceFactory.getUMSocialService("com.umeng.share", RequestType.SOCIAL);	 //友盟分享初始化
	/**
	 * ShareStarter fills this with a new main-looper handler on each share. The controller above
	 * is created once at class initialization and is configured again by every ShareRunnable.
	 */
	static Handler mHandler = null;
	
	public static void shareToSinaOrFacebook(){
		// Posts ShareStarter to updateBarHandler, and ShareStarter then posts ShareRunnable on the
		// main looper after 100 ms, so the share UI is built on the main thread whatever thread
		// calls this.
		updateBarHandler.post(updateThreadShare);
    }
	/**
	 * Created with the no-argument constructor during class initialization, so it is bound to the
	 * looper of that thread; any message it handles just posts the share starter again.
	 */
	static Handler updateBarHandler = new Handler() {
		
		@Override
		public void handleMessage(Message msg) {
			updateBarHandler.post(updateThreadShare);
		}
		
	};
	static Runnable updateThreadShare = new ShareStarter();

	@Override 
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	    // Sign-on logins started from the share panel return here. The handler registered for this
	    // request code completes the authorization; other request codes find no handler and are
	    // ignored.
	    UMSsoHandler ssoHandler = mController.getConfig().getSsoHandler(requestCode) ;
	    if(ssoHandler != null){
	       ssoHandler.authorizeCallBack(requestCode, resultCode, data);
	    }
	}
//******************************************** End Share ********************************************
//******************************************* JPUSH *********************************************************
	@Override
	public void onResume() {
		super.onResume();
		// JPush and Umeng analytics need these resume and pause calls paired to know when the
		// activity is in the foreground.
		JPushInterface.onResume(STATIC_REF);
		MobclickAgent.onResume(this);
	}
	@Override
	public void onPause() {
		super.onPause();
		JPushInterface.onPause(this);
		MobclickAgent.onPause(this);
	}
	//******************************************** End JPush ******************************	
	
	public static void switchToMoreGames() {
		// Opens the developer's store page with a VIEW intent, which fails the same way as
		// switchToComment when nothing can handle it.
		Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        mActivity.startActivity(intent);
    }
	
}
