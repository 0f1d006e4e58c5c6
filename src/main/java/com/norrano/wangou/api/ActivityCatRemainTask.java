/*
 * Runs one requestActivityCatRemain call for a string activity id through the RequestManager's
 * helper and reports the outcome through a RequestCallback. The constructor only stores its
 * arguments. run() sends the request to a fixed URL from Config and then dispatches either the
 * result or the server error.
 */
package com.norrano.wangou.api;

import android.os.Handler;

import com.norrano.wangou.config.Config;
import com.norrano.wangou.exception.ServerException;
import com.norrano.wangou.upload.RequestCallback;

class ActivityCatRemainTask implements Runnable {
    final RequestManager apiClient;
    private final Integer requestCode;
    private final RequestCallback callback;
    private final Handler handler;

    // request pars
    private final String activityId;

    ActivityCatRemainTask(RequestManager apiClient, String activityId, RequestCallback callback, Integer requestCode, Handler handler) {
        this.apiClient = apiClient;
        this.activityId = activityId;
        this.callback = callback;
        this.requestCode = requestCode;
        this.handler = handler;
    }

    @Override
    public void run() {
        try {
            Object bean = apiClient.helper.requestActivityCatRemain(Config.RequestUrls.s_ActivityCatRemain, this.activityId);
            // Success is reported with code 0x100 and the message "yes", and the helper's result
            // is passed on as the data.
            callback.dispatchRequest(0x100, "yes", bean, this.requestCode, this.handler);
        } catch (ServerException e) {
            e.printStackTrace();
            // Only ServerException is caught here. Its own code and message replace the success
            // values, and the data is null.
            callback.dispatchRequest(e.errorCode, e.message, null, this.requestCode, this.handler);
        }
    }
}
