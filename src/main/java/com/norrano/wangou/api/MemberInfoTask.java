/*
 * Requests member info for a string member id and token when run. It passes the helper's result,
 * or the server error, to a RequestCallback with the request code and Handler stored at
 * construction.
 */
package com.norrano.wangou.api;

import android.os.Handler;

import com.norrano.wangou.config.Config;
import com.norrano.wangou.exception.ServerException;
import com.norrano.wangou.upload.RequestCallback;

class MemberInfoTask implements Runnable {
    final RequestManager apiClient;
    private final Integer requestCode;
    private final RequestCallback callback;
    private final Handler handler;

    // request pars
    private final String memberId;
    private final String token;

    MemberInfoTask(RequestManager apiClient, String memberId, String token, RequestCallback callback, Integer requestCode, Handler handler) {
        this.apiClient = apiClient;
        this.memberId = memberId;
        this.token = token;
        this.callback = callback;
        this.requestCode = requestCode;
        this.handler = handler;
    }

    @Override
    public void run() {
        try {
            // The member id is a String here, whereas several other tasks take a long. It is
            // forwarded as given.
            Object bean = apiClient.helper.requestMemberInfo(Config.RequestUrls.s_memberInfo, this.memberId, this.token);
            // Success is code 0x100 with the message "查询成功！" and the helper's result as data.
            callback.dispatchRequest(0x100, "查询成功！", bean, this.requestCode, this.handler);
        } catch (ServerException e) {
            e.printStackTrace();
            // A ServerException's code and message are dispatched with null data.
            callback.dispatchRequest(e.errorCode, e.message, null, this.requestCode, this.handler);
        }
    }
}
