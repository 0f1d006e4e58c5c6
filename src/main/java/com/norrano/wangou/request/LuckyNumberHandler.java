/*
 * Routes MesData replies for LuckyNumberManager by request type to its ship, details or lucky-win
 * loader and ignores other types, running on the looper of the thread that built it.
 */
package com.norrano.wangou.request;

import android.os.Handler;
import android.os.Message;

import com.norrano.wangou.beando.MesData;

class LuckyNumberHandler extends Handler {

	final LuckyNumberManager owner;

	LuckyNumberHandler(LuckyNumberManager owner) {
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message message) {
		MesData data = (MesData) message.obj;
		// 按请求类型分发给对应的加载器
		switch (data.getType()) {
		case 16432:
			owner.shipLoader.handleResponse(data);
			break;
		case 16433:
			owner.detailsLoader.handleResponse(data);
			break;
		case 16435:
			owner.luckyWinLoader.handleResponse(data);
			break;
		}
		super.handleMessage(message);
	}

}
