/*
 * Asks service.helper.getLastActivityDetails for the latest activity details of the given userId,
 * using the URL from Config.RequestUrls. The helper's result goes to the callback with code 256
 * and message "yes". A ServerException instead sends its errorCode and message with a null result,
 * and tag and handler are passed along unchanged.
 */
package com.norrano.wangou.api;

import android.os.Handler;

import com.norrano.wangou.config.Config;
import com.norrano.wangou.exception.ServerException;
import com.norrano.wangou.upload.RequestCallback;

/**
* @Description:获取最后一期活动详情
 */
class LastActivityTask implements Runnable{
    private final String userId;
    private final RequestCallback callback;
    private final Handler handler;
    private final Integer tag;
    final RequestManager service;
    LastActivityTask(RequestManager service, String userId, RequestCallback callback,
                       Integer tag, Handler handler){
        this.service = service;
        this.userId = userId;
        this.callback = callback;
        this.tag = tag;
        this.handler = handler;
    }

    @Override
    public void run() {
        try {
        	Object object = service.helper.getLastActivityDetails(Config.RequestUrls.s_LastActivityDetails, userId);
            callback.dispatchRequest(256, "yes", object, tag, handler);
        } catch (ServerException e) {
            e.printStackTrace();
            callback.dispatchRequest(e.errorCode, e.message, null, tag, handler);
        }
    }
}
