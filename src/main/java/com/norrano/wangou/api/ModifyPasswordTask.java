/*
 * Runnable that changes a user's password through the helper, sending the token, old password,
 * user id, new password and sign, and reports the outcome once through the RequestCallback with
 * the caller's tag and Handler.
 */
package com.norrano.wangou.api;

import android.os.Handler;

import com.norrano.wangou.config.Config;
import com.norrano.wangou.exception.ServerException;
import com.norrano.wangou.upload.RequestCallback;

class ModifyPasswordTask implements Runnable {
    final RequestManager api;
    private final Integer tag;
    private final Handler handler;
    private final String token;
    private final String oldPassword;
    private final long userId;
    private final String newPassword;
    private final String sign;
    private final RequestCallback callback;

    /**
     * Argument order is manager, token, old password, user id, new password, sign, callback, tag,
     * handler. The helper call keeps this order.
     */
    ModifyPasswordTask(RequestManager aip, String sok, String spo, long sru,String snp,String sig,
                      RequestCallback sca, Integer stg, Handler sh) {
        this.api = aip;
        this.token = sok;
        this.oldPassword = spo;
        this.userId = sru;
        this.newPassword = snp;
        this.sign = sig;
        this.callback = sca;
        this.tag = stg;
        this.handler = sh;
    }

    @Override
    public void run() {
        try {
            // Nothing here compares the old and new passwords. Both are sent as given.
            final Object data = api.helper.modifyPassword(Config.RequestUrls.s_modifyPassword, token, oldPassword, userId, newPassword,sign);
            // On success the message is a fixed text rather than "yes", so a receiver that checks
            // for "yes" will not match it.
            callback.dispatchRequest(256, "修改成功！", data, tag, handler);
        } catch (ServerException e) {
            e.printStackTrace();
            // On failure the message is the exception's own, with its errorCode and null data.
            callback.dispatchRequest(e.errorCode, e.message, null , tag, handler);
        }
    }
}
