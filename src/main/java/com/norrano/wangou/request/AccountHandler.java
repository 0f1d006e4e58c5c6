/*
 * Handler owned by UserSession that takes MesData replies and routes each one by its request type
 * to the matching worker of the same session; types not listed are ignored.
 */
package com.norrano.wangou.request;

import android.os.Handler;
import android.os.Message;

import com.norrano.wangou.beando.MesData;

class AccountHandler extends Handler {

	final UserSession owner;

	AccountHandler(UserSession owner) {
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message message) {
		MesData data = (MesData) message.obj;
		// 按请求类型分发给对应的加载器
		switch (data.getType()) {
		case 16418:
			owner.passwordResetter.handleResponse(data);
			break;
		case 16392:
			owner.mobileCodeLoader.handleResponse(data);
			break;
		
		case 16406:
			owner.smsCodeSender.handleResult(data);
			break;
		}
		super.handleMessage(message);
	}

}
