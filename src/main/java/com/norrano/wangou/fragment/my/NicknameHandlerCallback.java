/*
 * Handles nickname-update results posted to the fragment's handler. A what of 14 opens
 * LoginActivity, 11 shows a success toast and finishes the activity, and 12 shows the text that
 * userManager.getNameError returns; other values do nothing.
 */
package com.norrano.wangou.fragment.my;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.norrano.wangou.LoginActivity;
import com.norrano.wangou.util.MyToast;

class NicknameHandlerCallback implements Handler.Callback {

    final NicknameEditFragment fragment;

    NicknameHandlerCallback(NicknameEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 14:
                Intent i = new Intent(fragment.getContext(), LoginActivity.class);
                fragment.startActivity(i);
                break;
            case 11:
                MyToast.makeText(fragment.getContext(), "修改成功", Toast.LENGTH_SHORT).show();
                fragment.getActivity().finish();
                break;
            case 12:
                MyToast.makeText(fragment.getContext(), fragment.userManager.getNameError(), Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
        // Returning false lets the Handler's own handleMessage run after this callback.
        return false;
    }
}
