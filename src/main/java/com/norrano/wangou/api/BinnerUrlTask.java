/*
 * Loads banner data from the binner URL through the manager's helper and reports it through the
 * callback. Success sends 256, "yes" and the helper's result, while a ServerException sends its
 * errorCode and message with a null result. The stored requestCode and handler are forwarded on
 * both paths.
 */
package com.norrano.wangou.api;

import android.os.Handler;

import com.norrano.wangou.config.Config;
import com.norrano.wangou.upload.RequestCallback;

class BinnerUrlTask implements Runnable {
    final RequestManager manager;
    private final RequestCallback callback;
    private final Integer requestCode;
    private final Handler handler;

    BinnerUrlTask(RequestManager manager, RequestCallback callback, Integer requestCode, Handler handler) {
        this.manager = manager;
        this.callback = callback;
        this.requestCode = requestCode;
        this.handler = handler;
    }

    @Override
    public void run() {
        try {
            // Unlike most tasks here, no parameters are sent beyond the URL itself.
            Object object = manager.helper.getBinner(Config.RequestUrls.s_binnerUrl);
            callback.dispatchRequest(256, "yes", object, requestCode, handler);
        } catch (com.norrano.wangou.exception.ServerException e) {
            e.printStackTrace();
            callback.dispatchRequest(e.errorCode, e.message, null, requestCode, handler);
        }

    }
}
