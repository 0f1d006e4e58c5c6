/*
 * Fetches the winner list through the manager's helper and reports it through the callback with a
 * null handler. Success dispatches 256 with the message "ok" rather than the "yes" used by the
 * other tasks here. A ServerException dispatches its errorCode and message with a null result.
 */
package com.norrano.wangou.api;

import com.norrano.wangou.config.Config;
import com.norrano.wangou.exception.ServerException;
import com.norrano.wangou.upload.RequestCallback;

class WinnerListTask implements Runnable {
    final RequestManager manager;
    private final RequestCallback callback;
    private final int requestCode;

    WinnerListTask(RequestManager manager, RequestCallback callback, int requestCode) {
        this.manager = manager;
        this.callback = callback;
        this.requestCode = requestCode;
    }

    @Override
    public void run() {
        try {
            Object object = manager.helper.getWinnerList(Config.RequestUrls.s_winner_list);
            // Receivers that test the message string should expect "ok" from this task.
            callback.dispatchRequest(256, "ok", object, requestCode, null);
        } catch (ServerException e) {
            e.printStackTrace();
            callback.dispatchRequest(e.errorCode, e.message, null, requestCode, null);
        }
    }
}
