/*
 * Asks the manager's helper whether a mobile number is already registered, by calling the
 * alreadyUserMobile URL. The helper's answer is dispatched with 256 and "yes"; a ServerException
 * instead yields its errorCode and message with a null result. requestCode is held as an Integer
 * here and passed through as is, together with the handler.
 */
package com.norrano.wangou.api;

import android.os.Handler;

import com.norrano.wangou.config.Config;
import com.norrano.wangou.upload.RequestCallback;

class AlreadyUserMobileTask implements Runnable {

    final RequestManager manager;
    private final String mobile;
    private final RequestCallback callback;
    private final Integer requestCode;
    private final Handler handler;

    AlreadyUserMobileTask(RequestManager manager, String mobile, RequestCallback callback, Integer requestCode, Handler handler) {
        this.manager = manager;
        this.mobile = mobile;
        this.callback = callback;
        this.requestCode = requestCode;
        this.handler = handler;
    }

    @Override
    public void run() {
        try {
            // The helper's answer is forwarded untouched, so interpreting it is left to whoever
            // handles the dispatch.
            Object object = manager.helper.alreadyUserMobile(Config.RequestUrls.s_alreadyUserMobile, mobile);
            callback.dispatchRequest(256, "yes", object, requestCode, handler);
        } catch (com.norrano.wangou.exception.ServerException e) {
            e.printStackTrace();
            callback.dispatchRequest(e.errorCode, e.message, null, requestCode, handler);
        }
    }
}
