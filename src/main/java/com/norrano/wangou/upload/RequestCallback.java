/*
 * Dispatches one request given a retry count, ukey, params, type and handler.
 */
package com.norrano.wangou.upload;

import android.os.Handler;

public interface RequestCallback {

    void dispatchRequest(int retry, String ukey, Object params, Integer type, Handler handler);
}
