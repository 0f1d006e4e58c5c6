/*
 * Runs the reset screen's send-button countdown: message 1 is a tick and message 0 a stop.
 */
package com.norrano.wangou.fragment.user;

import android.os.Handler;
import android.os.Message;

class ForgetCountdownHandler extends Handler {
    final Forget2Fragment fragment;

    ForgetCountdownHandler(Forget2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        // Dropping other queued ticks leaves at most the one this tick may queue, so repeated
        // starts merge into one chain.
        if (fragment.countdownHandler.hasMessages(1)) {
            fragment.countdownHandler.removeMessages(1);
        }
        // Message 0 ends the chain by queueing nothing. A tick from 1 leaves secondsLeft at 0,
        // which re-enables the button with nothing further queued.
        if (msg.what != 0) {
            fragment.secondsLeft--;
            fragment.updateSendButton(fragment.secondsLeft == 0);
            super.handleMessage(msg);
        }
    }
}
