/*
 * Passes request results to the details activity: only a MesData whose type is 16480 reaches
 * onShareResult, and any other message is dropped.
 */
package com.norrano.wangou.shaidan;

import android.os.Handler;
import android.os.Message;

import com.norrano.wangou.beando.MesData;

/**
 * 详情界面的请求结果处理
 *
 */
class DetailsHandler extends Handler {
	final EvlauateDetailsActivity activity;

	DetailsHandler(EvlauateDetailsActivity evlauateDetailsActivity) {
		activity=evlauateDetailsActivity;
		}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		MesData mesData=(MesData) msg.obj;
		if(mesData.getType()==16480){
			activity.onShareResult(mesData);
		}
	}

}
