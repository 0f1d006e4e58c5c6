/*
 * Sends a mobile number together with a code to the mobile-check URL through the manager's helper.
 * The helper's return value is dispatched with 256 and "yes". A ServerException is printed and
 * dispatched as its errorCode and message with a null result. requestCode is kept as an Integer
 * and forwarded with the handler.
 */
package com.norrano.wangou.api;

import android.os.Handler;

import com.norrano.wangou.config.Config;
import com.norrano.wangou.upload.RequestCallback;

class SendMobCheckTask implements Runnable{
    final RequestManager manager;
    private final String mobile;
    private final String code;
    private final RequestCallback callback;
    private final Integer requestCode;
    private final Handler handler;

    SendMobCheckTask(RequestManager manager, String mobile, String code, RequestCallback callback, Integer requestCode, Handler handler) {
        this.manager = manager;
        this.mobile = mobile;
        this.code = code;
        this.callback = callback;
        this.requestCode = requestCode;
        this.handler = handler;
    }

    @Override
    public void run() {
        try {
            // mobile and code are passed in that order; swapping them in the constructor call
            // would send each value in the other's slot.
            Object object = manager.helper.sendMobCheck(Config.RequestUrls.s_sendMobCheck, mobile, code);
            callback.dispatchRequest(256, "yes", object, requestCode, handler);
        } catch (com.norrano.wangou.exception.ServerException e) {
            e.printStackTrace();
            callback.dispatchRequest(e.errorCode, e.message, null, requestCode, handler);
        }
    }
}
