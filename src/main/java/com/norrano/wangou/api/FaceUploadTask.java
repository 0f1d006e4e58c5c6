/*
 * Runnable that uploads a face image for a user, given a stored file path, token and sign, through
 * the helper and reports the single outcome through the RequestCallback with the caller's tag and
 * Handler.
 */
package com.norrano.wangou.api;

import android.os.Handler;

import com.norrano.wangou.config.Config;
import com.norrano.wangou.exception.ServerException;
import com.norrano.wangou.upload.RequestCallback;

class FaceUploadTask implements Runnable {
    final RequestManager api;
    private final Integer tag;
    private final Handler handler;
    private final long userId;
    private final String token;
    private final String filePath;
    private final String sign;
    private final RequestCallback callback;

    /**
     * Argument order is manager, user id, token, file path, sign, callback, tag, handler. The path
     * is stored as a String and not checked here.
     */
    FaceUploadTask(RequestManager aip, long lu, String stok, String sfp, String str, RequestCallback sca, Integer stg, Handler sh) {
        this.api = aip;
        this.userId = lu;
        this.token = stok;
        this.filePath = sfp;
        this.sign = str;
        this.callback = sca;
        this.tag = stg;
        this.handler = sh;
    }

    @Override
    public void run() {
        try {
            // The helper receives the path as given. Whatever it returns is forwarded as data.
            final Object data = api.helper.userFaceUpload(Config.RequestUrls.s_userFaceUpload, userId, token, filePath,sign);
            // Success always uses code 256 and "yes".
            callback.dispatchRequest(256, "yes", data, tag, handler);
        } catch (ServerException e) {
            e.printStackTrace();
            // Only ServerException is caught. The callback then gets its errorCode and message
            // with null data.
            callback.dispatchRequest(e.errorCode, e.message, null , tag, handler);
        }
    }
}
