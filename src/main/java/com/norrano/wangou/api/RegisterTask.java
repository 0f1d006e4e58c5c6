/*
 * Runnable that registers a new user by passing username, password, mobile, code, nickname, invite
 * code and channel to the helper's userRegister call. The single result, either the returned data
 * or the server's error, goes back through the RequestCallback with the caller's tag and Handler.
 */
package com.norrano.wangou.api;

import android.os.Handler;

import com.norrano.wangou.config.Config;
import com.norrano.wangou.exception.ServerException;
import com.norrano.wangou.upload.RequestCallback;

class RegisterTask implements Runnable {
    final RequestManager api;
    private final Integer tag;
    private final Handler handler;
    private final String username;
    private final String password;
    private final String mobile;
    private final String code;
    private final String nickname;
    private final String inviteCode;
    private final String channel;
    private final RequestCallback callback;

    /**
     * Argument order is manager, username, password, mobile, code, nickname, invite code, channel,
     * then callback, tag, handler. Unlike the other requests, no token or sign is taken.
     */
    RegisterTask(RequestManager aip, String sun, String sps, String smo, String sco, String sni, String sinv, String sch,
                 RequestCallback sca, Integer stg, Handler sh) {
        this.api = aip;
        this.username = sun;
        this.password = sps;
        this.mobile = smo;
        this.code = sco;
        this.nickname = sni;
        this.inviteCode = sinv;
        this.channel = sch;
        this.callback = sca;
        this.tag = stg;
        this.handler = sh;
    }

    @Override
    public void run() {
        try {
            // All seven values go to the helper as given. None is validated or checked for null
            // here.
            final Object data = api.helper.userRegister(Config.RequestUrls.s_userregister, username, password, mobile, code, nickname, inviteCode,channel);
            // Success uses code 256 with a fixed message text rather than "yes".
            callback.dispatchRequest(256, "注册成功！", data, tag, handler);
        } catch (ServerException e) {
            e.printStackTrace();
            // Only ServerException is caught. Its errorCode and message are sent with null data.
            callback.dispatchRequest(e.errorCode, e.message, null , tag, handler);
        }
    }
}
