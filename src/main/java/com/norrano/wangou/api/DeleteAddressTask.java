/*
 * Deletes one address on the server inside a Runnable and reports the outcome through the
 * RequestCallback. The caller's tag and result Handler are passed along so the callback can route
 * the reply.
 */
package com.norrano.wangou.api;

import android.os.Handler;

import com.norrano.wangou.config.Config;
import com.norrano.wangou.exception.ServerException;
import com.norrano.wangou.upload.RequestCallback;

class DeleteAddressTask implements Runnable {
	final RequestManager api;
	private final long userId;
	private final long addressId;
	private final String token;
	private final RequestCallback callback;
	private final Integer tag;
	private final String detail;
	private final Handler resultHandler;

	DeleteAddressTask(RequestManager api, long userId, long addressId, String token, String detail,
			RequestCallback callback, Integer tag, Handler resultHandler) {
		this.api = api;
		this.userId = userId;
		this.addressId = addressId;
		this.token = token;
		this.detail = detail;
		this.callback = callback;
		this.tag = tag;
		this.resultHandler = resultHandler;
	}

	@Override
	public void run() {
		// The helper call blocks this thread. Success dispatches code 256 with a fixed message and
		// the returned object; a ServerException dispatches its own code and message with a null
		// result.
		try {
			Object result = api.helper.deleteAddress(Config.RequestUrls.s_deleteAddress, this.userId, this.addressId,this.token,this.detail);
			callback.dispatchRequest(256, "删除成功", result, this.tag, this.resultHandler);
		} catch (ServerException e) {
			e.printStackTrace();
			callback.dispatchRequest(e.errorCode, e.message, null, this.tag, this.resultHandler);
		}
		
	}
}
