/*
 * Takes messages posted by SmsObserver and writes the code carried in msg.obj into the reset
 * screen's code field.
 */
package com.norrano.wangou.fragment.user;

import android.os.Handler;
import android.os.Message;

class ForgetSmsHandler extends Handler {
    final Forget2Fragment fragment;

    ForgetSmsHandler(Forget2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        // verification code read from an incoming SMS
        if (msg.what == 4097) {
            String code = (String)msg.obj;
            // codeEdit is assigned only in onViewCreated and is null before that.
            if (fragment.codeEdit != null) {
                fragment.codeEdit.setText(code);
            }
        }
    }
}
