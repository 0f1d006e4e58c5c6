/*
 * Fetches activity info for a numeric activity id through the RequestManager's helper when run. It
 * hands the result to a RequestCallback along with the request code and Handler stored at
 * construction.
 */
package com.norrano.wangou.api;

import android.os.Handler;

import com.norrano.wangou.config.Config;
import com.norrano.wangou.exception.ServerException;
import com.norrano.wangou.upload.RequestCallback;

class ActivityInfoTask implements Runnable {
    final RequestManager apiClient;
    private final int requestCode;
    private final RequestCallback callback;
    private final Handler handler;

    // request pars
    private final long activityId;

    ActivityInfoTask(RequestManager apiClient, long activityId, RequestCallback callback, int requestCode, Handler handler) {
        this.apiClient = apiClient;
        this.activityId = activityId;
        this.callback = callback;
        this.requestCode = requestCode;
        this.handler = handler;
    }

    @Override
    public void run() {
        try {
            Object bean = apiClient.helper.requestActivityInfo(Config.RequestUrls.s_activityInfo, this.activityId);
            // A successful call is reported as code 0x100 with the message "yes", and the helper's
            // return value is the data.
            callback.dispatchRequest(0x100, "yes", bean, this.requestCode, this.handler);
        } catch (ServerException e) {
            e.printStackTrace();
            // Only ServerException is caught. The error's code and message are dispatched with
            // null data, and any other exception leaves run() without a dispatch.
            callback.dispatchRequest(e.errorCode, e.message, null, this.requestCode, this.handler);
        }
    }
}
