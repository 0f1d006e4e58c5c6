package com.norrano.wangou.fragment.main;

import android.os.Handler;
import android.os.Message;

/**
 * Passes every message on to the bonus fragment's onMessage.
 */
class BonusAvailableHandler2 extends Handler {

    final BonusAvailableShowFragment fragment;

    BonusAvailableHandler2(BonusAvailableShowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        fragment.onMessage(msg);
    }
}
