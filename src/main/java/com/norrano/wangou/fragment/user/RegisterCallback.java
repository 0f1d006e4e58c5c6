/*
 * Reacts to VerifyManager callback messages on the registration screen, chosen by msg.what.
 * Unlisted codes have no effect, and false is always returned.
 */
package com.norrano.wangou.fragment.user;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.norrano.wangou.MainActivity;
import com.norrano.wangou.fragment.main.TabNotifier;
import com.norrano.wangou.util.MyToast;

class RegisterCallback implements Handler.Callback {
    final Register2Fragment fragment;

    RegisterCallback(Register2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 4:
                // Only a toast; the countdown keeps running.
                MyToast.makeText(fragment.getContext(), "验证码发送成功", Toast.LENGTH_SHORT).show();
                break;
            case 5:
                // Cases 5 and 6 act the same way: they stop the countdown, which sets sending, and
                // re-enable the send button.
                fragment.stopCountdown();
                fragment.resetSendButton();
                break;
            case 6:
                fragment.stopCountdown();
                fragment.resetSendButton();
                break;
            case 7:
                // Shows a toast, selects tab 0 through TabNotifier, then starts MainActivity from
                // the fragment.
                MyToast.makeText(fragment.getContext(), "注册成功", Toast.LENGTH_SHORT).show();
                TabNotifier.getInstance().selectTab(0);
                Intent intent = new Intent(fragment.getContext(), MainActivity.class);
                fragment.startActivity(intent);
                break;
            case 8:
                // Shows manager.getLastError() in a toast and leaves the countdown and button
                // untouched.
                MyToast.makeText(fragment.getContext(), fragment.manager.getLastError(), Toast.LENGTH_SHORT).show();
                break;
        }
        return false;
    }
}
