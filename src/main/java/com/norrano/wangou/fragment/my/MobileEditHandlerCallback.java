/*
 * Reacts to results of the mobile-change flow that are posted to the fragment's handler. A what of
 * 34 opens LoginActivity, 41 shows a toast that the code was sent, and 31 shows a success toast
 * and finishes the hosting activity; any other value is ignored.
 */
package com.norrano.wangou.fragment.my;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.norrano.wangou.LoginActivity;
import com.norrano.wangou.util.MyToast;

class MobileEditHandlerCallback implements Handler.Callback {

    final MobileEditFragment fragment;

    MobileEditHandlerCallback(MobileEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 34:
                Intent i = new Intent(fragment.getContext(), LoginActivity.class);
                fragment.startActivity(i);
                break;
            case 41:
                MyToast.makeText(fragment.getContext(), "验证码发送成功", Toast.LENGTH_SHORT).show();
                break;
            case 31:
                MyToast.makeText(fragment.getContext(), "修改成功", Toast.LENGTH_SHORT).show();
                fragment.getActivity().finish();
                break;
            default:
                break;
        }
        // Returning false lets the Handler's own handleMessage run after this callback.
        return false;
    }
}
