/*
 * Handles password-change results posted to the fragment's handler. A what of 24 opens
 * LoginActivity, 21 shows a success toast and finishes the activity, and 22 shows the text that
 * userManager.getPasswordError returns; other values do nothing.
 */
package com.norrano.wangou.fragment.my;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.norrano.wangou.LoginActivity;
import com.norrano.wangou.util.MyToast;

class PasswordHandlerCallback implements Handler.Callback {

    final PasswordEditFragment fragment;

    PasswordHandlerCallback(PasswordEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 24:
                Intent i = new Intent(fragment.getContext(), LoginActivity.class);
                fragment.startActivity(i);
                break;
            case 21:
                MyToast.makeText(fragment.getContext(), "修改成功!", Toast.LENGTH_SHORT).show();
                fragment.getActivity().finish();
                break;
            case 22:
                MyToast.makeText(fragment.getContext(), fragment.userManager.getPasswordError(), Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
        // Returning false lets the Handler's own handleMessage run after this callback.
        return false;
    }
}
