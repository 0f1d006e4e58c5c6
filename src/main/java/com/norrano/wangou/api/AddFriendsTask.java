/*
 * Runs one add-friends request for a mobile number and reports the outcome through a
 * RequestCallback. run asks the manager's helper to call the add-friends URL, then dispatches the
 * helper's result with 256 and "yes". If a ServerException is thrown, it dispatches that
 * exception's errorCode and message with a null result instead. Both paths forward the requestCode
 * and handler stored at construction.
 */
package com.norrano.wangou.api;

import android.os.Handler;

import com.norrano.wangou.config.Config;
import com.norrano.wangou.exception.ServerException;
import com.norrano.wangou.upload.RequestCallback;

class AddFriendsTask implements Runnable {

    final RequestManager manager;
    private final String mobile;
    private final RequestCallback callback;
    private final int requestCode;
    private final Handler handler;

    AddFriendsTask(RequestManager manager, String mobile, RequestCallback callback, int requestCode, Handler handler) {
        this.manager = manager;
        this.mobile = mobile;
        this.callback = callback;
        this.requestCode = requestCode;
        this.handler = handler;
    }

    @Override
    public void run() {
        try {
            Object object =  manager.helper.addFriends(Config.RequestUrls.s_addFriends, mobile);
            callback.dispatchRequest(256, "yes", object, requestCode, handler);
        } catch (ServerException e) {
            e.printStackTrace();
            // Only ServerException is caught here, so any other exception ends run with no
            // dispatch at all.
            callback.dispatchRequest(e.errorCode, e.message, null, requestCode, handler);
        }
    }
}
