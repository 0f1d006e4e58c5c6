/*
 * Loads sort data from the sort URL through the manager's helper and reports it through the
 * callback. Success sends 256, "yes" and the helper's result. A ServerException sends its
 * errorCode and message with a null result. requestCode, held as an Integer, is forwarded together
 * with the handler.
 */
package com.norrano.wangou.api;

import android.os.Handler;

import com.norrano.wangou.config.Config;
import com.norrano.wangou.upload.RequestCallback;

class SortTask implements Runnable {

    final RequestManager manager;
    private final RequestCallback callback;
    private final Integer requestCode;
    private final Handler handler;

    SortTask(RequestManager manager, RequestCallback callback, Integer requestCode, Handler handler) {
        this.manager = manager;
        this.callback = callback;
        this.requestCode = requestCode;
        this.handler = handler;
    }

    @Override
    public void run() {
        try {
            Object object = manager.helper.getSort(Config.RequestUrls.s_sort);
            callback.dispatchRequest(256, "yes", object, requestCode, handler);
        } catch (com.norrano.wangou.exception.ServerException e) {
            e.printStackTrace();
            callback.dispatchRequest(e.errorCode, e.message, null, requestCode, handler);
        }
    }
}
