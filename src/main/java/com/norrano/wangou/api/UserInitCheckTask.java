/*
 * Sends one requestUserInitCheck call carrying the stored random string when run. It passes the
 * helper's result, or the server error, to a RequestCallback with the request code and Handler
 * from the constructor.
 */
package com.norrano.wangou.api;

import android.os.Handler;

import com.norrano.wangou.config.Config;
import com.norrano.wangou.exception.ServerException;
import com.norrano.wangou.upload.RequestCallback;

class UserInitCheckTask implements Runnable {
    final RequestManager apiClient;
    private final Integer requestCode;
    private final RequestCallback callback;
    private final Handler handler;

    // request pars
    private final String random;

    UserInitCheckTask(RequestManager apiClient, String random, RequestCallback callback, Integer requestCode, Handler handler) {
        this.apiClient = apiClient;
        this.random = random;
        this.callback = callback;
        this.requestCode = requestCode;
        this.handler = handler;
    }

    @Override
    public void run() {
        try {
            Object bean = apiClient.helper.requestUserInitCheck(Config.RequestUrls.s_userInitCheck, this.random);
            // Success is code 0x100 with the message "yes" and the helper's result as data.
            callback.dispatchRequest(0x100, "yes", bean, this.requestCode, this.handler);
        } catch (ServerException e) {
            e.printStackTrace();
            // Only ServerException is caught. Its code and message are dispatched with null data.
            callback.dispatchRequest(e.errorCode, e.message, null, this.requestCode, this.handler);
        }
    }
}
