/*
 * Asks the manager's helper to run the diamond-to-balance call for one userId. The helper's result
 * is dispatched with 256 and "yes". A ServerException is printed and dispatched as its errorCode
 * and message with a null result. The requestCode and handler given at construction are forwarded
 * in both cases.
 */
package com.norrano.wangou.api;

import android.os.Handler;

import com.norrano.wangou.config.Config;
import com.norrano.wangou.exception.ServerException;
import com.norrano.wangou.upload.RequestCallback;

class Diamond2BalanceTask implements Runnable{

    final RequestManager manager;
    private final long userId;
    private final RequestCallback callback;
    private final int requestCode;
    private final Handler handler;

    Diamond2BalanceTask(RequestManager manager, long userId, RequestCallback callback, int requestCode, Handler handler) {
        this.manager = manager;
        this.userId = userId;
        this.callback = callback;
        this.requestCode = requestCode;
        this.handler = handler;
    }


    @Override
    public void run() {
        try {
            // userId is the only argument besides the URL; no token or session is sent by this
            // task.
            Object  object = manager.helper.diamond2Balance(Config.RequestUrls.s_diamond2Balance, userId);
            callback.dispatchRequest(256, "yes", object, requestCode, handler);
        } catch (ServerException e) {
            e.printStackTrace();
            callback.dispatchRequest(e.errorCode, e.message, null, requestCode, handler);
        }
    }
}
