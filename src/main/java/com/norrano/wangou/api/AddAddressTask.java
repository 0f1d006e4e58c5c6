/*
 * Runnable that submits one address for a user through the helper's addAddress call and reports
 * the result once through the RequestCallback, together with the caller's tag and Handler.
 */
package com.norrano.wangou.api;

import android.os.Handler;

import com.norrano.wangou.config.Config;
import com.norrano.wangou.exception.ServerException;
import com.norrano.wangou.upload.RequestCallback;

class AddAddressTask implements Runnable {
    final RequestManager api;
    private final Integer tag;
    private final Handler handler;
    private final String token;
    private final long userId;
    private final String address;
    private final String sign;
    private final RequestCallback callback;

    /**
     * Argument order is manager, token, user id, address, sign, callback, tag, handler. The helper
     * call uses the same order after the URL.
     */
    AddAddressTask(RequestManager aip, String str, long sd, String sa, String si, RequestCallback sca, Integer stg,
                    Handler sh) {
        this.api = aip;
        this.token = str;
        this.userId = sd;
        this.address = sa;
        this.sign = si;
        this.callback = sca;
        this.tag = stg;
        this.handler = sh;
    }

    @Override
    public void run() {
        try {
            final Object data = api.helper.addAddress(Config.RequestUrls.s_addAddress, token, userId,address, sign);
            // Success always reports code 256 and "yes", with whatever the helper returned as
            // data.
            callback.dispatchRequest(256, "yes", data, tag, handler);
        } catch (ServerException e) {
            e.printStackTrace();
            // Any ServerException becomes an error report with the exception's code and message
            // and null data. Other exceptions leave run without calling the callback.
            callback.dispatchRequest(e.errorCode, e.message, null , tag, handler);
        }
    }
}
