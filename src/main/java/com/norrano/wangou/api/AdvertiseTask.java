/*
 * Fetches advertising data through the manager's helper and hands it to the callback with 256 and
 * "yes". A ServerException is printed and turned into a dispatch of its errorCode and message with
 * a null result. The stored requestCode and handler go out unchanged either way.
 */
package com.norrano.wangou.api;

import android.os.Handler;

import com.norrano.wangou.config.Config;
import com.norrano.wangou.exception.ServerException;
import com.norrano.wangou.upload.RequestCallback;

class AdvertiseTask implements Runnable {

    final RequestManager manager;
    private final RequestCallback callback;
    private final int requestCode;
    private final Handler handler;

    AdvertiseTask(RequestManager manager, RequestCallback callback, int requestCode, Handler handler) {
        this.manager = manager;
        this.callback = callback;
        this.requestCode = requestCode;
        this.handler = handler;
    }

    @Override
    public void run() {
        try {
            Object object = manager.helper.getAdvertise(Config.RequestUrls.s_advertise);
            callback.dispatchRequest(256, "yes", object, requestCode, handler);
        } catch (ServerException e) {
            e.printStackTrace();
            // The result slot is null on failure, so receivers should not read the object when
            // this path fires.
            callback.dispatchRequest(e.errorCode, e.message, null, requestCode, handler);
        }

    }
}
