/*
 * Reacts to messages on the UserSession callback for the reset screen, chosen by msg.what. Codes
 * not listed here are ignored.
 */
package com.norrano.wangou.fragment.user;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.norrano.wangou.MainActivity;
import com.norrano.wangou.fragment.main.TabNotifier;
import com.norrano.wangou.util.MyToast;

class ForgetSmsCallback implements Handler.Callback {
    final Forget2Fragment fragment;

    ForgetSmsCallback(Forget2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 7:
                // Selects tab 0 through TabNotifier, then starts MainActivity from the fragment.
                TabNotifier.getInstance().selectTab(0);
                Intent intent = new Intent(fragment.getContext(), MainActivity.class);
                fragment.startActivity(intent);
                break;
            case 3:
                // Queues the stop for the countdown and re-enables the send button so another code
                // can be requested.
                fragment.stopCountdown();
                fragment.resetSendButton();
                break;
            case 1:
                MyToast.makeText(fragment.getContext(), "验证码发送成功", Toast.LENGTH_SHORT).show();
                break;
            case 2:
                // Shows the session's error message in a toast, then stops the countdown and
                // restores the button as case 3 does.
                MyToast.makeText(fragment.getContext(), fragment.manager.getErrorMessage(), Toast.LENGTH_SHORT).show();
                fragment.stopCountdown();
                fragment.resetSendButton();
                break;
        }
        // Returns false for every code, so the message is never reported as consumed by this
        // callback.
        return false;
    }
}
