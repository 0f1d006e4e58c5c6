/*
 * Handler tied to LoginActivity on the creating thread's Looper; its handleMessage only defers to
 * the base Handler.
 */
package com.norrano.wangou;

import android.os.Handler;
import android.os.Message;

class LoginHandler extends Handler {
    final LoginActivity activity;

    LoginHandler(LoginActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {

        super.handleMessage(msg);
    }
}
