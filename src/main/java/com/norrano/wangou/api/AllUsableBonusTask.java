/*
 * Requests the full list of usable bonuses for one user through the manager's helper, and reports
 * back through the callback. userId, token and sessionId are forwarded to the helper exactly as
 * given to the constructor. Success dispatches 256, "yes" and the helper's result, while a
 * ServerException dispatches its errorCode and message with no result.
 */
package com.norrano.wangou.api;

import android.os.Handler;

import com.norrano.wangou.config.Config;
import com.norrano.wangou.exception.ServerException;
import com.norrano.wangou.upload.RequestCallback;

class AllUsableBonusTask implements Runnable{

    final RequestManager manager;
    private final long userId;
    private final String token;
    private final String sessionId;
    private final RequestCallback callback;
    private final int requestCode;
    private final Handler handler;

    AllUsableBonusTask(RequestManager manager, long userId, String token, String sessionId, RequestCallback callback, int requestCode, Handler handler) {
        this.manager = manager;
        this.userId = userId;
        this.token = token;
        this.sessionId = sessionId;
        this.callback = callback;
        this.requestCode = requestCode;
        this.handler = handler;
    }

    @Override
    public void run() {
        try {
            // The helper's return value is passed on as a plain Object without inspection, so its
            // shape is whatever getUsableBonusListAll returns.
            Object object = manager.helper.getUsableBonusListAll(Config.RequestUrls.s_usableBonusListAll, userId, token,sessionId);
            callback.dispatchRequest(256, "yes", object, requestCode, handler);
        } catch (ServerException e) {
            e.printStackTrace();
            callback.dispatchRequest(e.errorCode, e.message, null, requestCode, handler);
        }
    }
}
