/*
 * Runnable that asks the helper for all addresses of one user, using a stored user id, token and
 * sign, and delivers the result or the server error once through the RequestCallback.
 */
package com.norrano.wangou.api;

import android.os.Handler;

import com.norrano.wangou.config.Config;
import com.norrano.wangou.exception.ServerException;
import com.norrano.wangou.upload.RequestCallback;

class ListAddressTask implements Runnable {
    final RequestManager api;
    private final Integer tag;
    private final Handler handler;
    private final long userId;
    private final String token;
    private final String sign;
    private final RequestCallback callback;

    /**
     * Argument order is manager, user id, token, sign, callback, tag, handler. Note that the user
     * id comes before the token here.
     */
    ListAddressTask(RequestManager aip, long sd, String str, String si, RequestCallback sca, Integer stg,
                       Handler sh) {
        this.api = aip;
        this.userId = sd;
        this.token = str;
        this.sign = si;
        this.callback = sca;
        this.tag = stg;
        this.handler = sh;
    }

    @Override
    public void run() {
        try {
            // The helper's result is passed on as an untyped Object, so the receiver must know its
            // shape.
            final Object data = api.helper.listAllAddress(Config.RequestUrls.s_listAllAddress,userId, token, sign);
            callback.dispatchRequest(256, "yes", data, tag, handler);
        } catch (ServerException e) {
            e.printStackTrace();
            // A failure sends the exception's code and message with null data instead of code 256
            // and "yes".
            callback.dispatchRequest(e.errorCode, e.message, null , tag, handler);
        }
    }
}
