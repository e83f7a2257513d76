/*
 * Schedules ShareRunnable on the main looper 100 ms later and keeps the new handler in
 * WorldCup.mHandler.
 */
package com.zt.WorldCup;

import android.os.Handler;
import android.os.Looper;

class ShareStarter implements Runnable{

	@Override
	public void run() {
		WorldCup.mHandler =  new Handler(Looper.getMainLooper());
		WorldCup.mHandler.postDelayed(new ShareRunnable(), 100);
	}

}
