/*
 * Runnable that resets a password using a mobile number and code through the helper's
 * resetPassword call, then reports the outcome once through the RequestCallback with the caller's
 * tag and Handler.
 */
package com.norrano.wangou.api;

import android.os.Handler;

import com.norrano.wangou.config.Config;
import com.norrano.wangou.exception.ServerException;
import com.norrano.wangou.upload.RequestCallback;

class ResetPasswordTask implements Runnable {
    final RequestManager api;
    private final Integer tag;
    private final Handler handler;
    private final String mobile;
    private final String code;
    private final String password;
    private final String confirmPassword;
    private final String token;
    private final String sign;
    private final String deviceId;
    private final RequestCallback callback;

    /**
     * Argument order is manager, mobile, code, password, confirm password, token, sign, device id,
     * then callback, tag, handler.
     */
    ResetPasswordTask(RequestManager aip, String smo, String sco, String sps, String scp,String sok,String sig,
                      String sdi, RequestCallback sca, Integer stg, Handler sh) {
        this.api = aip;
        this.mobile = smo;
        this.code = sco;
        this.password = sps;
        this.confirmPassword = scp;
        this.token = sok;
        this.sign = sig;
        this.deviceId = sdi;
        this.callback = sca;
        this.tag = stg;
        this.handler = sh;
    }

    @Override
    public void run() {
        try {
            // Both the password and its confirmation are sent. Nothing here checks that they
            // match. The helper receives them in the constructor's order, with the device id last.
            final Object data = api.helper.resetPassword(Config.RequestUrls.s_resetPassword, mobile, code, password, confirmPassword,token, sign, deviceId);
            // Success reports code 256 and a fixed message text, not "yes".
            callback.dispatchRequest(256, "重置成功！", data, tag, handler);
        } catch (ServerException e) {
            e.printStackTrace();
            // A ServerException gives its code and message with null data.
            callback.dispatchRequest(e.errorCode, e.message, null , tag, handler);
        }
    }
}
