/*
 * Runnable that, when run, fetches the details of one stored activity id through the request
 * manager's helper and reports the outcome once through the RequestCallback, passing back the
 * caller's tag and Handler.
 */
package com.norrano.wangou.api;

import android.os.Handler;

import com.norrano.wangou.config.Config;
import com.norrano.wangou.exception.ServerException;
import com.norrano.wangou.upload.RequestCallback;

class ActivityDetailsTask implements Runnable {
    /**
     * Package-private, unlike the other fields; run reads it only to reach its helper field.
     */
    final RequestManager api;
    private final String activityId;
    private final RequestCallback callback;
    private final Integer tag;
    private final Handler handler;

    /**
     * Arguments are stored in order: manager, activity id, callback, tag, handler. Nothing is
     * checked for null here.
     */
    ActivityDetailsTask(RequestManager aip, String sui, RequestCallback sca, Integer stg,
                       Handler sh) {
        this.api = aip;
        this.activityId = sui;
        this.callback = sca;
        this.tag = stg;
        this.handler = sh;
    }

    @Override
    public void run() {
        try {
            // The URL always comes from Config.RequestUrls.s_ActivityDetails, and the helper's
            // result is forwarded untouched as a plain Object.
            final Object data = api.helper.getActivityDetails(Config.RequestUrls.s_ActivityDetails, activityId);
            callback.dispatchRequest(256, "yes", data, tag, handler);
        } catch (ServerException e) {
            e.printStackTrace();
            // Only ServerException is caught. It becomes a report with the exception's own
            // errorCode and message and null data, while success always sends code 256 and "yes".
            callback.dispatchRequest(e.errorCode, e.message, null , tag, handler);
        }
    }

}
