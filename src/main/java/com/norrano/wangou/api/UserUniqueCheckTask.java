/*
 * Sends one requestUserUniqueCheck call for an account string when run. It passes the helper's
 * result, or the server error, to a RequestCallback with the request code and Handler stored at
 * construction.
 */
package com.norrano.wangou.api;

import android.os.Handler;

import com.norrano.wangou.config.Config;
import com.norrano.wangou.exception.ServerException;
import com.norrano.wangou.upload.RequestCallback;

class UserUniqueCheckTask implements Runnable {
    final RequestManager apiClient;
    private final Integer requestCode;
    private final RequestCallback callback;
    private final Handler handler;

    // request pars
    private final String account;

    UserUniqueCheckTask(RequestManager apiClient, String account, RequestCallback callback, Integer requestCode, Handler handler) {
        this.apiClient = apiClient;
        this.account = account;
        this.callback = callback;
        this.requestCode = requestCode;
        this.handler = handler;
    }

    @Override
    public void run() {
        try {
            Object bean = apiClient.helper.requestUserUniqueCheck(Config.RequestUrls.s_userUniqueCheck, this.account);
            // Success is code 0x100 with the message "yes" and whatever the helper returned as
            // data.
            callback.dispatchRequest(0x100, "yes", bean, this.requestCode, this.handler);
        } catch (ServerException e) {
            e.printStackTrace();
            // A ServerException is turned into a dispatch of its code and message with null data.
            callback.dispatchRequest(e.errorCode, e.message, null, this.requestCode, this.handler);
        }
    }
}
