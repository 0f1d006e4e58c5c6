/*
 * Runnable that changes a member's nickname through the helper's updateMemberProfile call, sending
 * the token, user id, nickname and sign, and reports the single result or server error through the
 * RequestCallback with the caller's tag and Handler.
 */
package com.norrano.wangou.api;

import android.os.Handler;

import com.norrano.wangou.config.Config;
import com.norrano.wangou.exception.ServerException;
import com.norrano.wangou.upload.RequestCallback;

class UpdateNicknameTask implements Runnable {
    final RequestManager api;
    private final Integer tag;
    private final Handler handler;
    private final String token;
    private final long userId;
    private final String nickname;
    private final String sign;
    private final RequestCallback callback;

    /**
     * Argument order is manager, token, user id, nickname, sign, then callback, tag, handler.
     */
    UpdateNicknameTask(RequestManager aip, String sok, long szu, String sni,String sig,
                     RequestCallback sca, Integer stg, Handler sh) {
        this.api = aip;
        this.token = sok;
        this.userId = szu;
        this.nickname = sni;
        this.sign = sig;
        this.callback = sca;
        this.tag = stg;
        this.handler = sh;
    }

    @Override
    public void run() {
        try {
            // Only the nickname is sent as profile data. An empty or null nickname is passed on as
            // is.
            final Object data = api.helper.updateMemberProfile(Config.RequestUrls.s_updateMemberProfile, token, userId, nickname,sign);
            // Success sends code 256 with a fixed message text instead of "yes".
            callback.dispatchRequest(256, "修改昵称成功！", data, tag, handler);
        } catch (ServerException e) {
            e.printStackTrace();
            // A ServerException yields its code and message with null data.
            callback.dispatchRequest(e.errorCode, e.message, null , tag, handler);
        }
    }
}
