/*
 * Queries the bonus count for one user through the manager's helper, forwarding userId, token and
 * sessionId unchanged. Unlike most tasks here, it holds no Handler: both the success dispatch
 * (256, "yes", result) and the ServerException dispatch (errorCode, message, null) pass null in
 * the handler position.
 */
package com.norrano.wangou.api;

import com.norrano.wangou.config.Config;
import com.norrano.wangou.exception.ServerException;
import com.norrano.wangou.upload.RequestCallback;

class QueryBonusCountTask implements Runnable{

    final RequestManager manager;
    private final long userId;
    private final String token;
    private final String sessionId;
    private final RequestCallback callback;
    private final int requestCode;

    QueryBonusCountTask(RequestManager manager, long userId, String token, String sessionId, RequestCallback callback, int requestCode) {
        this.manager = manager;
        this.userId = userId;
        this.token = token;
        this.sessionId = sessionId;
        this.callback = callback;
        this.requestCode = requestCode;
    }

    @Override
    public void run() {
        try {
            Object object = manager.helper.queryBonusCount(Config.RequestUrls.s_queryBonusCount, userId, token,sessionId);
            // Whatever dispatchRequest does with a handler is skipped here, since null is passed
            // in that position on both paths.
            callback.dispatchRequest(256, "yes", object, requestCode, null);
        } catch (ServerException e) {
            e.printStackTrace();
            callback.dispatchRequest(e.errorCode, e.message, null, requestCode,null);
        }
    }
}
