/*
 * Receives messages posted by SmsObserver and copies the code carried in msg.obj into the
 * registration code field.
 */
package com.norrano.wangou.fragment.user;

import android.os.Handler;
import android.os.Message;

class RegisterSmsHandler extends Handler {
    final Register2Fragment fragment;

    RegisterSmsHandler(Register2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        // verification code read from an incoming SMS
        if (msg.what == 4097) {
            String code = (String)msg.obj;
            // codeEdit is null until onViewCreated assigns it, so a message arriving before then
            // changes nothing.
            if (fragment.codeEdit != null) {
                fragment.codeEdit.setText(code);
            }
        }
    }
}
