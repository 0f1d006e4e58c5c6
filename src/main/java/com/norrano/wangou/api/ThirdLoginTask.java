/*
 * Runnable that performs a third-party login by passing an open id, nickname, login type, token,
 * avatar, sign, device id, channel and an extra value to the helper's thirdLogin call. The single
 * outcome goes back through the RequestCallback with the caller's tag and Handler: code 256 and
 * "yes" with the data, or the server's error with null data.
 */
package com.norrano.wangou.api;

import android.os.Handler;

import com.norrano.wangou.config.Config;
import com.norrano.wangou.exception.ServerException;
import com.norrano.wangou.upload.RequestCallback;

class ThirdLoginTask implements Runnable {
    final RequestManager api;
    private final String openId;
    private final String nickname;
    private final Integer loginType;
    private final String token;
    private final String avatar;
    private final String sign;
    private final String deviceId;
    private final String channel;
    private final String extra;
    private final RequestCallback callback;
    private final Integer tag;
    private final Handler handler;

    /**
     * Argument order is manager, open id, nickname, login type, token, avatar, sign, device id,
     * channel, extra, then callback, tag, handler. The helper call keeps this same order.
     */
    ThirdLoginTask(RequestManager aip, String sop, String sni, Integer slt,String sto,String sav,
                       String ssi, String sde,String sch,String sex,
                       RequestCallback sca, Integer stg, Handler sh) {
        this.api = aip;
        this.openId = sop;
        this.nickname = sni;
        // The login type is a boxed Integer, so it may be null. It is stored and passed on
        // unchanged, never unboxed here.
        this.loginType = slt;
        this.token = sto;
        this.avatar = sav;
        this.sign = ssi;
        this.deviceId = sde;
        this.channel = sch;
        this.extra = sex;
        this.callback = sca;
        this.tag = stg;
        this.handler = sh;
    }

    @Override
    public void run() {
        try {
            // The helper receives all nine values as given, after the fixed URL from
            // Config.RequestUrls.s_thirdLogin.
            final Object data = api.helper.thirdLogin(Config.RequestUrls.s_thirdLogin, openId, nickname, loginType, token, avatar, sign, deviceId, channel, extra);
            callback.dispatchRequest(256, "yes", data, tag, handler);
        } catch (ServerException e) {
            e.printStackTrace();
            // A ServerException is reported with its own code and message and null data.
            callback.dispatchRequest(e.errorCode, e.message, null , tag, handler);
        }
    }
}
