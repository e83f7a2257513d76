package com.zt.WorldCup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.Arrays;
import java.util.Locale;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class WorldCupTest {
	/** Starts the app as Android does, from the manifest's launcher intent, with the ad flag of a new process. */
	private static WorldCup launch(Locale locale) {
		Locale.setDefault(locale);
		WorldCup.isEasouInterAdReady = false;
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.zt.WorldCup");
		assertEquals(WorldCup.class.getName(), launcher.getComponent().getClassName());
		return Robolectric.buildActivity(WorldCup.class, launcher).setup().get();
	}

	private static int logged(String tag, String message) {
		int count = 0;
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			if (item.msg.startsWith(message)) {
				count++;
			}
		}
		return count;
	}

	@Test
	public void launchShowsTheGameViewUnderTheBannerAndRequestsAnInterstitial() {
		ViewGroup content = launch(Locale.US).findViewById(android.R.id.content);
		Object chooser = ReflectionHelpers.getField((Cocos2dxGLSurfaceView) content.getChildAt(0), "mEGLConfigChooser");
		int[] config = new int[6];
		String[] sizes = {"mRedSize", "mGreenSize", "mBlueSize", "mAlphaSize", "mDepthSize", "mStencilSize"};
		for (int i = 0; i < sizes.length; i++) {
			config[i] = ReflectionHelpers.<Integer>getField(chooser, sizes[i]);
		}
		assertEquals("[5, 6, 5, 0, 16, 8]", Arrays.toString(config));
		assertSame(WorldCup.adSwitchLayout, ((RelativeLayout) content.getChildAt(1)).getChildAt(0));
		assertEquals(1, logged("admob", "loadAd"));
	}
}
