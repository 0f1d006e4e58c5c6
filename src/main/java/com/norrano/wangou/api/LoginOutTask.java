/*
 * Sends a requestLoginOut call with a user id and token when run. It passes the helper's result,
 * or the server error, to a RequestCallback along with the stored request code and Handler.
 */
package com.norrano.wangou.api;

import android.os.Handler;

import com.norrano.wangou.config.Config;
import com.norrano.wangou.exception.ServerException;
import com.norrano.wangou.upload.RequestCallback;

class LoginOutTask implements Runnable {
    final RequestManager apiClient;
    private final Integer requestCode;
    private final RequestCallback callback;
    private final Handler handler;

    // request pars
    private final String token;
    private final long userId;

    /**
     * The user id and token are stored unchanged and sent exactly as given.
     */
    LoginOutTask(RequestManager apiClient, long userId, String token, RequestCallback callback, Integer requestCode, Handler handler) {
        this.apiClient = apiClient;
        this.userId = userId;
        this.token = token;
        this.callback = callback;
        this.requestCode = requestCode;
        this.handler = handler;
    }

    @Override
    public void run() {
        try {
            Object bean = apiClient.helper.requestLoginOut(Config.RequestUrls.s_loginOut, this.userId, this.token);
            // Success dispatches code 0x100, the message "yes" and whatever the helper returned.
            callback.dispatchRequest(0x100, "yes", bean, this.requestCode, this.handler);
        } catch (ServerException e) {
            e.printStackTrace();
            // On ServerException the error's code and message go out with null data.
            callback.dispatchRequest(e.errorCode, e.message, null, this.requestCode, this.handler);
        }
    }
}
