/*
 * Fetches the share entry tied to one actId through the manager's helper and reports the outcome
 * through the callback. Success dispatches 256, "yes" and the helper's result. A ServerException
 * dispatches its errorCode and message with a null result. The stored requestCode and handler are
 * forwarded on both paths.
 */
package com.norrano.wangou.api;

import android.os.Handler;

import com.norrano.wangou.config.Config;
import com.norrano.wangou.exception.ServerException;
import com.norrano.wangou.upload.RequestCallback;

/**
 * 根据actId 获取晒单详情
 */
class ShareByActIdTask implements Runnable{

    final RequestManager manager;
    private final long actId;
    private final RequestCallback callback;
    private final int requestCode;
    private final Handler handler;

    ShareByActIdTask(RequestManager manager, long actId, RequestCallback callback, int requestCode, Handler handler) {
        this.manager = manager;
        this.actId = actId;
        this.callback = callback;
        this.requestCode = requestCode;
        this.handler = handler;
    }


    @Override
    public void run() {
        try {
            // actId is held as a long and passed to the helper unchanged.
            Object object = manager.helper.getShareByActId(Config.RequestUrls.s_shareByActId, actId);
            callback.dispatchRequest(256, "yes", object, requestCode, handler);
        } catch (ServerException e) {
            e.printStackTrace();
            callback.dispatchRequest(e.errorCode, e.message, null, requestCode, handler);
        }
    }
}
