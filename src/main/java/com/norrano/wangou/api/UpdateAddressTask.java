/*
 * Sends an address update to the server inside a Runnable and reports the outcome through the
 * RequestCallback. The update carries province and detail for one address id and is authorized by
 * the token; the caller's tag and Handler go along with the reply.
 */
package com.norrano.wangou.api;

import android.os.Handler;

import com.norrano.wangou.config.Config;
import com.norrano.wangou.exception.ServerException;
import com.norrano.wangou.upload.RequestCallback;

class UpdateAddressTask implements Runnable {
	final RequestManager api;
	private final String token;
	private final long addressId;
	private final String province;
	private final String detail;
	private final RequestCallback callback;
	private final Integer tag;
	private final Handler resultHandler;

	UpdateAddressTask(RequestManager api, String token, long addressId,
			String province, String detail, RequestCallback callback,
			Integer tag, Handler resultHandler) {
		this.api = api;
		this.token = token;
		this.addressId = addressId;
		this.province = province;
		this.detail = detail;
		this.callback = callback;
		this.tag = tag;
		this.resultHandler = resultHandler;
	}

	@Override
	public void run() {
		// Success dispatches code 256, the text yes and the server result. A ServerException
		// dispatches its code and message with a null result, and any other exception escapes run.
		try {
			Object result = api.helper.updateAddress(Config.RequestUrls.s_updateAddress,this.token,this.addressId,this.province,this.detail);
			callback.dispatchRequest(256, "yes", result, this.tag, this.resultHandler);
		} catch (ServerException e) {
			e.printStackTrace();
			callback.dispatchRequest(e.errorCode, e.message, null, this.tag, this.resultHandler);
		}
		
	}
}
