/*
 * Sends a refuse-collect request for one collectId through the manager's helper and reports the
 * result. Success dispatches 256, "yes" and the helper's return value. A ServerException
 * dispatches its errorCode and message with a null result. The requestCode and handler from
 * construction are forwarded both times.
 */
package com.norrano.wangou.api;

import android.os.Handler;

import com.norrano.wangou.config.Config;
import com.norrano.wangou.exception.ServerException;
import com.norrano.wangou.upload.RequestCallback;

class RefuseCollectTask implements Runnable {

    final RequestManager manager;
    private final int collectId;
    private final RequestCallback callback;
    private final int requestCode;
    private final Handler handler;

    RefuseCollectTask(RequestManager manager, int collectId, RequestCallback callback, int requestCode, Handler handler) {
        this.manager = manager;
        this.collectId = collectId;
        this.callback = callback;
        this.requestCode = requestCode;
        this.handler = handler;
    }


    @Override
    public void run() {
        try {
            // collectId is an int here, so ids beyond the int range cannot be passed through this
            // task.
            Object object =  manager.helper.refuseCollect(Config.RequestUrls.s_refuseCollect, collectId);
            callback.dispatchRequest(256, "yes", object, requestCode, handler);
        } catch (ServerException e) {
            e.printStackTrace();
            callback.dispatchRequest(e.errorCode, e.message, null, requestCode, handler);
        }
    }
}
