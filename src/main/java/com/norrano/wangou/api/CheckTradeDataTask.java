/*
 * Sends one requestCheckTradeData call with a trade number, user id, token and first-time flag,
 * then reports the outcome through a RequestCallback. All request values are fixed at construction
 * and are read only in run(), so each instance always repeats the same request.
 */
package com.norrano.wangou.api;

import android.os.Handler;

import com.norrano.wangou.config.Config;
import com.norrano.wangou.exception.ServerException;
import com.norrano.wangou.upload.RequestCallback;

class CheckTradeDataTask implements Runnable {
    final RequestManager apiClient;
    private final int requestCode;
    private final RequestCallback callback;
    private final Handler handler;

    // request pars
    private final long userId;
    private final String tradeNO;
    private final String token;
    private final String isFirstTime;

    /**
     * Arguments are stored without checks, so a null trade number, token or flag reaches the
     * helper as null.
     */
    CheckTradeDataTask(RequestManager apiClient, String tradeNO, long userId, String token, String isFirstTime, RequestCallback callback, int requestCode, Handler handler) {
        this.apiClient = apiClient;
        this.tradeNO = tradeNO;
        this.userId = userId;
        this.token = token;
        this.isFirstTime = isFirstTime;
        this.callback = callback;
        this.requestCode = requestCode;
        this.handler = handler;
    }

    @Override
    public void run() {
        try {
            // The helper receives the values in the order they were stored: trade number, user id,
            // token, then isFirstTime.
            Object bean = apiClient.helper.requestCheckTradeData(Config.RequestUrls.s_checkTradeData, this.tradeNO, this.userId, this.token, this.isFirstTime);
            callback.dispatchRequest(0x100, "yes", bean, this.requestCode, this.handler);
        } catch (ServerException e) {
            e.printStackTrace();
            // A ServerException becomes a dispatch that carries its own code and message with null
            // data, instead of the 0x100 / "yes" success form.
            callback.dispatchRequest(e.errorCode, e.message, null, this.requestCode, this.handler);
        }
    }
}
