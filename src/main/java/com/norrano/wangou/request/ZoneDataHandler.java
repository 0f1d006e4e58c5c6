/*
 * Routes MesData replies for one ZoneDataManager by request type to its banner or goods loader and
 * ignores other types. It runs on the looper of the thread that created it.
 */
package com.norrano.wangou.request;

import android.os.Handler;
import android.os.Message;

import com.norrano.wangou.beando.MesData;

class ZoneDataHandler extends Handler {

	final ZoneDataManager owner;

	ZoneDataHandler(ZoneDataManager owner) {
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message message) {
		MesData data = (MesData) message.obj;
		// 按请求类型分发给对应的加载器
		switch (data.getType()) {
		case 16386:
			owner.bannerLoader.handleResponse(data);
			break;
		case 16387:
			owner.goodsLoader.handleResponse(data);
			break;
		}
		super.handleMessage(message);
	}

}
