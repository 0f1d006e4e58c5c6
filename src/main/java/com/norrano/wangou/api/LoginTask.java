/*
 * Runnable that sends a username and password login, with token, device id and sign, through the
 * helper's userLogin call, then reports either the returned data or the server error through the
 * RequestCallback, along with the caller's tag and Handler.
 */
package com.norrano.wangou.api;

import android.os.Handler;

import com.norrano.wangou.config.Config;
import com.norrano.wangou.exception.ServerException;
import com.norrano.wangou.upload.RequestCallback;

class LoginTask implements Runnable {
    final RequestManager api;
    private final Integer tag;
    private final Handler handler;
    private final String username;
    private final String password;
    private final String token;
    private final String deviceId;
    private final String sign;
    private final RequestCallback callback;

    /**
     * Argument order is manager, username, password, token, device id, sign, then callback, tag,
     * handler. The helper receives the first five in this same order.
     */
    LoginTask(RequestManager aip, String sun, String sps, String suk, String sdd, String ssi,
                       RequestCallback sca, Integer stg, Handler sh) {
        this.api = aip;
        this.username = sun;
        this.password = sps;
        this.token = suk;
        this.deviceId = sdd;
        this.sign = ssi;
        this.callback = sca;
        this.tag = stg;
        this.handler = sh;
    }

    @Override
    public void run() {
        try {
            // The URL always comes from Config.RequestUrls.s_userLogin.
            final Object data = api.helper.userLogin(Config.RequestUrls.s_userLogin, username, password, token,deviceId,sign);
            // Success always reports code 256 and "yes" with the helper's returned data.
            callback.dispatchRequest(256, "yes", data, tag, handler);
        } catch (ServerException e) {
            e.printStackTrace();
            // A ServerException becomes a report with its errorCode and message and null data.
            // Other exceptions are not caught here.
            callback.dispatchRequest(e.errorCode, e.message, null , tag, handler);
        }
    }
}
