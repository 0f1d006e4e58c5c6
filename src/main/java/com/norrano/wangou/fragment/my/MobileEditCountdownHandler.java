/*
 * Counts the fragment's shared countdown field down by one on each message whose what is not 0.
 * After each step it calls updateSendButton, passing true only when the count has just reached
 * zero.
 */
package com.norrano.wangou.fragment.my;

import android.os.Handler;
import android.os.Message;

class MobileEditCountdownHandler extends Handler {

    final MobileEditFragment fragment;

    MobileEditCountdownHandler(MobileEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        // Queued what=1 messages on the fragment's countdownHandler are dropped before this tick
        // is counted, so they cannot pile up; e.g. countdown 1 becomes 0 and
        // updateSendButton(true) is called.
        if (this.fragment.countdownHandler.hasMessages(1)) {
            this.fragment.countdownHandler.removeMessages(1);
        }
        if (msg.what != 0) {
            MobileEditFragment fragment = this.fragment;
            fragment.countdown = fragment.countdown - 1;
            fragment.updateSendButton(fragment.countdown == 0);
            super.handleMessage(msg);
        }
    }
}
