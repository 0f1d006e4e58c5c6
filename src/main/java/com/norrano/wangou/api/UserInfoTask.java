/*
 * Requests user info for a numeric user id when run. It passes the helper's result, or the server
 * error, to a RequestCallback with the stored request code and Handler.
 */
package com.norrano.wangou.api;

import android.os.Handler;

import com.norrano.wangou.config.Config;
import com.norrano.wangou.exception.ServerException;
import com.norrano.wangou.upload.RequestCallback;

class UserInfoTask implements Runnable {
    final RequestManager apiClient;
    private final Integer requestCode;
    private final RequestCallback callback;
    private final Handler handler;

    // request pars
    private final long userId;

    UserInfoTask(RequestManager apiClient, long userId, RequestCallback callback, Integer requestCode, Handler handler) {
        this.apiClient = apiClient;
        this.userId = userId;
        this.callback = callback;
        this.requestCode = requestCode;
        this.handler = handler;
    }

    @Override
    public void run() {
        try {
            Object bean = apiClient.helper.requestUserInfo(Config.RequestUrls.s_userInfo, this.userId);
            // Success is code 0x100 with the message "查询成功！" rather than "yes".
            callback.dispatchRequest(0x100, "查询成功！", bean, this.requestCode, this.handler);
        } catch (ServerException e) {
            e.printStackTrace();
            // On ServerException the error's code and message are sent with null data, and other
            // exceptions are not caught.
            callback.dispatchRequest(e.errorCode, e.message, null, this.requestCode, this.handler);
        }
    }
}
