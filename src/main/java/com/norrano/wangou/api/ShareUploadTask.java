/*
 * Uploads one share post through the manager's helper. The post carries the user's id, token and
 * sessionId, the shared activity id, an image URL and the text content. The helper's return value
 * is dispatched with 256 and "yes". A ServerException is printed and dispatched as its errorCode
 * and message with a null result. requestCode and handler are forwarded unchanged.
 */
package com.norrano.wangou.api;

import android.os.Handler;

import com.norrano.wangou.config.Config;
import com.norrano.wangou.exception.ServerException;
import com.norrano.wangou.upload.RequestCallback;

class ShareUploadTask implements Runnable {

    final RequestManager manager;
    private final long userId, shareActId;
    private final String token, sessionId, imageUrl, content;
    private final RequestCallback callback;
    private final int requestCode;
    private final Handler handler;

    ShareUploadTask(RequestManager manager, long userId, String token, String sessionId, long shareActId, String imageUrl, String content, RequestCallback callback, int requestCode, Handler handler) {
        this.manager = manager;
        this.userId = userId;
        this.token = token;
        this.sessionId = sessionId;
        this.shareActId = shareActId;
        this.imageUrl = imageUrl;
        this.content = content;
        this.callback = callback;
        this.requestCode = requestCode;
        this.handler = handler;
    }



    @Override
    public void run() {
        try {
            // The argument order is userId, token, sessionId, shareActId, imageUrl, content, which
            // differs from the constructor's order only in where shareActId sits, so the two lists
            // must be kept in step when either changes.
            Object object = manager.helper.shareUpload(Config.RequestUrls.s_shareUpload, userId, token, sessionId, shareActId, imageUrl, content);


            callback.dispatchRequest(256, "yes", object, requestCode, handler);
        } catch (ServerException e) {
            e.printStackTrace();
            callback.dispatchRequest(e.errorCode, e.message, null, requestCode, handler);
        }
    }

}
