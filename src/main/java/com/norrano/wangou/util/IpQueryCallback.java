package com.norrano.wangou.util;

import android.os.Handler;

import net.tsz.afinal.http.AjaxCallBack;

/**
 * IP查询的回调: what 1 带返回的json文本, what 2 查询失败 (same codes as ImageDownloadThread).
 */
class IpQueryCallback extends AjaxCallBack<Object>
{
	private final Handler handler;

	IpQueryCallback(Handler handler)
	{
		this.handler = handler;
	}

	@Override
	public void onSuccess(Object json)
	{
		Logger.info(getClass(), "--ip查询结果--" + json);
		handler.sendMessage(handler.obtainMessage(1, json));
	}

	@Override
	public void onFailure(Throwable t, int errorNo, String strMsg)
	{
		Logger.error(getClass(), "--ip查询失败--" + strMsg);
		handler.sendEmptyMessage(2);
	}
}
