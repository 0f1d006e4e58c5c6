/*
 * Issues one requestLastBuyForOpen call for a string member id when run. It passes the outcome to
 * a RequestCallback together with the request code and Handler given at construction.
 */
package com.norrano.wangou.api;

import android.os.Handler;

import com.norrano.wangou.config.Config;
import com.norrano.wangou.exception.ServerException;
import com.norrano.wangou.upload.RequestCallback;

class LastBuyForOpenTask implements Runnable {
    final RequestManager apiClient;
    private final Integer requestCode;
    private final RequestCallback callback;
    private final Handler handler;

    // request pars
    private final String memberId;

    LastBuyForOpenTask(RequestManager apiClient, String memberId, RequestCallback callback, Integer requestCode, Handler handler) {
        this.apiClient = apiClient;
        this.memberId = memberId;
        this.callback = callback;
        this.requestCode = requestCode;
        this.handler = handler;
    }

    @Override
    public void run() {
        try {
            Object bean = apiClient.helper.requestLastBuyForOpen(Config.RequestUrls.s_lastBuyForOpen, this.memberId);
            // Success uses code 0x100 but the fixed message "查询成功！" rather than "yes", so a
            // receiver that checks the message text sees a different value here than from the
            // yes/no tasks.
            callback.dispatchRequest(0x100, "查询成功！", bean, this.requestCode, this.handler);
        } catch (ServerException e) {
            e.printStackTrace();
            // The server's error code and message are forwarded with null data.
            callback.dispatchRequest(e.errorCode, e.message, null, this.requestCode, this.handler);
        }
    }
}
