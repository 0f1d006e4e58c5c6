/*
 * Runnable that updates a user's mobile number with a verification code through the helper's
 * updateMobile call, then reports the returned data or the server error once through the
 * RequestCallback, along with the caller's tag and Handler.
 */
package com.norrano.wangou.api;

import android.os.Handler;

import com.norrano.wangou.config.Config;
import com.norrano.wangou.exception.ServerException;
import com.norrano.wangou.upload.RequestCallback;

class UpdateMobileTask implements Runnable {
    final RequestManager api;
    private final Integer tag;
    private final Handler handler;
    private final String token;
    private final String mobile;
    private final long userId;
    private final String code;
    private final String sign;
    private final RequestCallback callback;

    /**
     * Argument order is manager, token, mobile, user id, code, sign, then callback, tag, handler.
     * Only the user id is a long.
     */
    UpdateMobileTask(RequestManager aip, String sok, String smo, long szu,String sco,String sig,
                       RequestCallback sca, Integer stg, Handler sh) {
        this.api = aip;
        this.token = sok;
        this.mobile = smo;
        this.userId = szu;
        this.code = sco;
        this.sign = sig;
        this.callback = sca;
        this.tag = stg;
        this.handler = sh;
    }

    @Override
    public void run() {
        try {
            // Values go to the helper in the constructor's order after the fixed URL. Nothing is
            // validated here.
            final Object data = api.helper.updateMobile(Config.RequestUrls.s_updateMobile, token, mobile, userId, code,sign);
            // Success uses code 256 and a fixed message text rather than "yes".
            callback.dispatchRequest(256, "添加成功！", data, tag, handler);
        } catch (ServerException e) {
            e.printStackTrace();
            // A failure passes the exception's errorCode and message with null data.
            callback.dispatchRequest(e.errorCode, e.message, null , tag, handler);
        }
    }
}
