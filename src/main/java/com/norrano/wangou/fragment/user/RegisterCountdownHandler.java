/*
 * Ticks the registration send-button countdown: message 1 counts down and message 0 stops.
 */
package com.norrano.wangou.fragment.user;

import android.os.Handler;
import android.os.Message;

class RegisterCountdownHandler extends Handler {
    final Register2Fragment fragment;

    RegisterCountdownHandler(Register2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        // Removing other queued ticks keeps at most one chain alive, even after several starts.
        if (fragment.countdownHandler.hasMessages(1)) {
            fragment.countdownHandler.removeMessages(1);
        }
        // After a stop, the sending flag makes updateSendButton return early, so a tick decrements
        // secondsLeft but queues nothing. Without a stop, the tick that reaches 0 re-enables the
        // button.
        if (msg.what != 0) {
            fragment.secondsLeft--;
            fragment.updateSendButton(fragment.secondsLeft == 0);
            super.handleMessage(msg);
        }
    }
}
