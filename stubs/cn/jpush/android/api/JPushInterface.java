// Stand-in for JPush (its push server can't be had): each call is logged.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {
	public static void onResume(Context context) {
		Log.d("JPush", "onResume " + context);
	}

	public static void onPause(Context context) {
		Log.d("JPush", "onPause " + context);
	}
}
