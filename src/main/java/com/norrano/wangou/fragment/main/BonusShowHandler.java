/*
 * Relays every message to the available-bonus fragment's onMessage; the no-argument Handler
 * constructor ties delivery to the Looper of the thread that built it.
 */
package com.norrano.wangou.fragment.main;

import android.os.Handler;
import android.os.Message;

class BonusShowHandler extends Handler {

    final BonusAvailableShowFragment fragment;

    BonusShowHandler(BonusAvailableShowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        fragment.onMessage(msg);
    }
}
