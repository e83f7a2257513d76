/*
 * Shows a short toast when a social share starts and another when it completes, picking success or
 * failure from the result code and using the context stored in WorldCup.STATIC_REF.
 */
package com.zt.WorldCup;

import android.widget.Toast;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;

class ShareListener implements SocializeListeners.SnsPostListener {
	@Override
	public void onStart() {
		Toast.makeText(WorldCup.STATIC_REF,"分享开始",Toast.LENGTH_SHORT).show();		
	}

	@Override
	public void onComplete(SHARE_MEDIA platform, int eCode,SocializeEntity entity) {
		// Only code 200 counts as success; every other code gives the failure toast.
		if(eCode == 200){
			Toast.makeText(WorldCup.STATIC_REF,"分享成功",Toast.LENGTH_SHORT).show();
		}else{
			Toast.makeText(WorldCup.STATIC_REF,"分享失败",Toast.LENGTH_SHORT).show();
		}
	}
}
