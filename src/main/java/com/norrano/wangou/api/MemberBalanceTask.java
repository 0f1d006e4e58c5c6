/*
 * Queries a member's balance with a numeric member id, token and first-time flag when run. It
 * reports the helper's result, or the server error, to a RequestCallback along with the stored
 * request code and Handler.
 */
package com.norrano.wangou.api;

import android.os.Handler;

import com.norrano.wangou.config.Config;
import com.norrano.wangou.exception.ServerException;
import com.norrano.wangou.upload.RequestCallback;

class MemberBalanceTask implements Runnable {
    final RequestManager apiClient;
    private final Integer requestCode;
    private final RequestCallback callback;
    private final Handler handler;

    // request pars
    private final String token;
    private final long memberId;
    private final String isFirstTime;

    MemberBalanceTask(RequestManager apiClient, long memberId, String token, String isFirstTime, RequestCallback callback, Integer requestCode, Handler handler) {
        this.apiClient = apiClient;
        this.memberId = memberId;
        this.token = token;
        this.isFirstTime = isFirstTime;
        this.callback = callback;
        this.requestCode = requestCode;
        this.handler = handler;
    }

    @Override
    public void run() {
        try {
            // The helper receives memberId, token and isFirstTime in that order, exactly as they
            // were given to the constructor.
            Object bean = apiClient.helper.requestMemberBalance(Config.RequestUrls.s_memberBalance, this.memberId, this.token, this.isFirstTime);
            // Success uses code 0x100 and the message "查询成功！", not "yes".
            callback.dispatchRequest(0x100, "查询成功！", bean, this.requestCode, this.handler);
        } catch (ServerException e) {
            e.printStackTrace();
            // A ServerException is forwarded as its own code and message with null data.
            callback.dispatchRequest(e.errorCode, e.message, null, this.requestCode, this.handler);
        }
    }
}
