/*
 * Robolectric tests that launch the WorldCup activity from the manifest's launcher intent under a
 * chosen default locale, then drive its static entry points and check the results through
 * Robolectric shadows. Covered are the layout, the back-key dialog, the banner, the choice of
 * interstitial network, feedback, exit, the network check, the store links, sharing, sign-in
 * results and the lifecycle hooks. Many checks count the stubs' log lines by tag, so ShadowLog
 * output is shared state that some tests clear first. Each test launches before using the statics,
 * and the static calls act on what that launch set up.
 */
package com.zt.WorldCup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.umeng.fb.ConversationActivity;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.sso.SinaSsoHandler;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class WorldCupTest {
	/** Starts the app as Android does, from the manifest's launcher intent, with the ad flag of a new process. */
	private static ActivityController<WorldCup> start(Locale locale) {
		// Set before the build, so everything the launch creates already sees this default locale.
		Locale.setDefault(locale);
		// A static outlives one activity, so without this reset a test that launches several times
		// in a loop would start later launches with an earlier launch's ready flag.
		WorldCup.isEasouInterAdReady = false;
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.zt.WorldCup");
		// This fails the test if the manifest's launcher moves to another activity, rather than
		// testing one the user never starts.
		assertEquals(WorldCup.class.getName(), launcher.getComponent().getClassName());
		// setup() runs create, start, postCreate and resume. The controller is returned so that a
		// caller can drive later lifecycle steps, as the pause test does.
		return Robolectric.buildActivity(WorldCup.class, launcher).setup();
	}

	private static WorldCup launch(Locale locale) {
		return start(locale).get();
	}

	private static int logged(String tag, String message) {
		int count = 0;
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			// The match is by prefix because the stubs may append more text, such as the context
			// after "onResume ".
			if (item.msg.startsWith(message)) {
				count++;
			}
		}
		return count;
	}

	/** Runs what is due now, then what falls due within the given time from now. */
	private static void idle(long millis) {
		// The first call runs only tasks already due. The second moves the clock forward and runs
		// what falls due, so idle(0) just flushes posted work such as a dialog's dismiss callback.
		shadowOf(Looper.getMainLooper()).idle();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	@Test
	public void launchShowsTheGameViewUnderTheBannerAndRequestsAnInterstitial() {
		ViewGroup content = launch(Locale.US).findViewById(android.R.id.content);
		// The GL view is the content's first child, and its private config chooser is read by
		// reflection.
		Object chooser = ReflectionHelpers.getField((Cocos2dxGLSurfaceView) content.getChildAt(0), "mEGLConfigChooser");
		int[] config = new int[6];
		String[] sizes = {"mRedSize", "mGreenSize", "mBlueSize", "mAlphaSize", "mDepthSize", "mStencilSize"};
		for (int i = 0; i < sizes.length; i++) {
			config[i] = ReflectionHelpers.<Integer>getField(chooser, sizes[i]);
		}
		// In order, these are red 5, green 6, blue 5, alpha 0, depth 16 and stencil 8 bits.
		assertEquals("[5, 6, 5, 0, 16, 8]", Arrays.toString(config));
		// assertSame checks identity, so the banner must be the very static instance, placed first
		// inside the second child.
		assertSame(WorldCup.adSwitchLayout, ((RelativeLayout) content.getChildAt(1)).getChildAt(0));
		assertEquals(1, logged("admob", "loadAd"));
	}

	@Test
	public void backKeyAsksOnceInTheLocalesLanguageAndNoKeepsTheGame() {
		// Each row gives the locale, then the expected title, message and negative-button text.
		// zh-HK expects the same text as zh-CN, and fr-FR expects the English text.
		String[][] cases = {
				{"zh-CN", "温馨提示", "你确定要退出吗？", "继续玩"},
				{"zh-HK", "温馨提示", "你确定要退出吗？", "继续玩"},
				{"zh-TW", "溫馨提示", "妳確定要退出嗎？", "繼續玩"},
				{"fr-FR", "Tips", "Sure To Exit?", "NO"}};
		for (String[] c : cases) {
			WorldCup activity = launch(Locale.forLanguageTag(c[0]));
			assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals(c[1], shadowOf(dialog).getTitle().toString());
			assertEquals(c[2], shadowOf(dialog).getMessage().toString());
			// This is a repeated down event (repeat count 1). Together with the up event, it must
			// open no second dialog, as the assertSame below checks.
			activity.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 1));
			assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)));
			assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
			assertEquals(c[3], dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
			dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
			// The dismissal is delivered through the main looper, so the dialog is checked only
			// after idling.
			idle(0);
			assertFalse(dialog.isShowing());
			assertFalse(activity.isFinishing());
		}
	}

	@Test
	public void bannerHidesAndShowsAgain() {
		launch(Locale.US);
		WorldCup.hideBannerAd();
		assertEquals(View.GONE, WorldCup.adSwitchLayout.getVisibility());
		WorldCup.showBannerAd();
		assertEquals(View.VISIBLE, WorldCup.adSwitchLayout.getVisibility());
	}

	@Test
	public void interstitialIsEasouInChineseAndAdMobOtherwiseShownOnceThenReloaded() {
		// Each row gives the locale, the network that must load and the network that must never
		// load.
		String[][] cases = {{"zh-TW", "easou", "admob"}, {"en-GB", "admob", "easou"}};
		for (String[] c : cases) {
			ShadowLog.clear();
			launch(Locale.forLanguageTag(c[0]));
			WorldCup.requestInterAd();
			// The launch and the explicit request together log exactly one load.
			assertEquals(1, logged(c[1], "loadAd"));
			WorldCup.showInterAd();
			AlertDialog ad = ShadowAlertDialog.getLatestAlertDialog();
			assertTrue(ad.isShowing());
			// A second show while the ad is open must not create another dialog.
			WorldCup.showInterAd();
			assertSame(ad, ShadowAlertDialog.getLatestAlertDialog());
			ad.dismiss();
			// The dismissal callback runs only after idling, and it triggers the reload counted as
			// the second load.
			idle(0);
			assertEquals(2, logged(c[1], "loadAd"));
			assertEquals(0, logged(c[2], "loadAd"));
		}
	}

	@Test
	public void feedbackStartsTheConversationAsANewTask() {
		WorldCup activity = launch(Locale.US);
		WorldCup.feedbackAction();
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(ConversationActivity.class.getName(), started.getComponent().getClassName());
		// Comparing all flags means that any extra flag also fails the test.
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags());
	}

	@Test
	public void exitKillsTheAppsOwnProcess() {
		launch(Locale.US);
		WorldCup.exitAction();
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}

	@Test
	public void networkIsOpenOnlyWhenConnected() {
		launch(Locale.US);
		ConnectivityManager manager = (ConnectivityManager) WorldCup.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		assertTrue(WorldCup.isOpenNetwork());
		shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
		assertFalse(WorldCup.isOpenNetwork());
		// A null active network, meaning no network at all, must also give false and must not
		// throw.
		shadowOf(manager).setActiveNetworkInfo(null);
		assertFalse(WorldCup.isOpenNetwork());
	}

	@Test
	public void storeLinksOpenTheAppsPageAndTheDevelopersPage() {
		WorldCup activity = launch(Locale.US);
		WorldCup.switchToComment();
		Intent comment = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, comment.getAction());
		assertEquals("market://details?id=com.zt.WorldCup", comment.getDataString());
		WorldCup.switchToMoreGames();
		assertEquals("https://play.google.com/store/apps/developer?id=Example+Studio",
				shadowOf(activity).getNextStartedActivity().getDataString());
	}

	@Test
	public void shareShowsTheOrderedPanelAndToastsEachResultOnce() {
		launch(Locale.CHINA);
		// Two rounds: the stub service calls every registered listener, so a listener registered
		// again on each share would double the toasts in round two.
		for (int share = 0; share < 2; share++) {
			ShadowToast.reset();
			WorldCup.shareToSinaOrFacebook();
			// The panel shows up only once posted work falling due within 100 ms has run.
			idle(100);
			ShadowAlertDialog panel = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
			// The panel keeps this order, and DOUBAN and RENREN must not appear.
			assertEquals("[SINA, WEIXIN_CIRCLE, QZONE, QQ, WEIXIN, TENCENT, EMAIL, SMS]", Arrays.toString(panel.getItems()));
			// Item 1 is WEIXIN_CIRCLE. The stub reports onStart, then onComplete with code 200,
			// giving the two toasts.
			panel.clickOnItem(1);
			assertEquals(2, ShadowToast.shownToastCount());
			assertTrue(ShadowToast.showedToast("分享开始"));
			assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
		}
		// Code 500, which is not the success code 200, must give the failure toast.
		new ShareListener().onComplete(SHARE_MEDIA.SINA, 500, null);
		assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void activityResultReachesOnlyTheSignInOfItsRequestCode() {
		WorldCup activity = launch(Locale.US);
		// Sharing runs first, so the sign-in handlers are registered before results arrive.
		WorldCup.shareToSinaOrFacebook();
		idle(100);
		activity.onActivityResult(new SinaSsoHandler().requestCode, Activity.RESULT_OK, null);
		activity.onActivityResult(999, Activity.RESULT_OK, null);
		List<ShadowLog.LogItem> results = ShadowLog.getLogsForTag("UMSsoHandler");
		assertEquals(1, results.size());
		// The stub logs the class name, request code 102 and RESULT_OK (-1). Code 999 has no
		// handler and logs nothing.
		assertTrue(results.get(0).msg.startsWith("SinaSsoHandler 102 -1"));
	}

	@Test
	public void resumeAndPauseReachPushAndAnalytics() {
		// setup() has already resumed the activity, so pausing gives exactly one call of each
		// hook.
		start(Locale.US).pause();
		for (String tag : new String[] {"JPush", "MobclickAgent"}) {
			assertEquals(1, logged(tag, "onResume"));
			assertEquals(1, logged(tag, "onPause"));
		}
	}
}
