/*
 * Calls the signed URL through the manager's helper with no arguments beyond the URL, and reports
 * the result. Success dispatches 256, "yes" and the helper's return value. A ServerException
 * dispatches its errorCode and message with a null result. Both paths forward the stored
 * requestCode and handler.
 */
package com.norrano.wangou.api;

import android.os.Handler;

import com.norrano.wangou.config.Config;
import com.norrano.wangou.exception.ServerException;
import com.norrano.wangou.upload.RequestCallback;

class SignedTask implements Runnable {

    final RequestManager manager;
    private final RequestCallback callback;
    private final int requestCode;
    private final Handler handler;

    SignedTask(RequestManager manager, RequestCallback callback, int requestCode, Handler handler) {
        this.manager = manager;
        this.callback = callback;
        this.requestCode = requestCode;
        this.handler = handler;
    }

    @Override
    public void run() {
        try {
            // No user id or token is passed here, so any identification must come from the helper
            // itself.
            Object object = manager.helper.signed(Config.RequestUrls.s_signed);
            callback.dispatchRequest(256, "yes", object, requestCode, handler);
        } catch (ServerException e) {
            e.printStackTrace();
            callback.dispatchRequest(e.errorCode, e.message, null, requestCode, handler);
        }

    }
}
