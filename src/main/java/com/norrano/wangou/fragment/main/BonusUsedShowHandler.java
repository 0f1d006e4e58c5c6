/*
 * Forwards every message it receives to the used-bonus list fragment's onMessage, on the Looper of
 * the thread that constructed this handler.
 */
package com.norrano.wangou.fragment.main;

import android.os.Handler;
import android.os.Message;

class BonusUsedShowHandler extends Handler {

    final BonusUsedShowFragment fragment;

    BonusUsedShowHandler(BonusUsedShowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        fragment.onMessage(msg);
    }
}
