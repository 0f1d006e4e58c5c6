/*
 * Passes every message to the share fragment's handleMessage, on the Looper of the thread that
 * constructed this handler.
 */
package com.norrano.wangou.fragment.main;

import android.os.Handler;
import android.os.Message;

class ShareHandler extends Handler {

    final ShareFragment fragment;

    ShareHandler(ShareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        fragment.handleMessage(msg);
    }
}
