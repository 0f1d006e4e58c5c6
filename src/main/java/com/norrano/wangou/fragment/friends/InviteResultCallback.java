/*
 * Reacts by message code to the result of an add request on the invite screen. 1281 shows a
 * success toast and sets the host activity's result to 258, so the screen that started it can see
 * the add succeeded. 1282 shows a failure toast, and 1283 opens the login screen.
 */
package com.norrano.wangou.fragment.friends;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.norrano.wangou.LoginActivity;
import com.norrano.wangou.util.MyToast;

/**
 * 我的邀请处理数据返回值
 */
class InviteResultCallback implements Handler.Callback {
    final FriendsInviteFragment fragment;

    InviteResultCallback(FriendsInviteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 1281:
                MyToast.makeToastWithAnimation(fragment.getContext(), "添加成功！", Toast.LENGTH_SHORT).show();
                fragment.getActivity().setResult(258);
                break;
            case 1283:
                Intent lIntent = new Intent(fragment.getContext(), LoginActivity.class);
                fragment.startActivity(lIntent);
                break;
            case 1282:
                MyToast.makeToastWithAnimation(fragment.getContext(), "添加失败！", Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
        // Returning false lets the Handler also run its own handleMessage.
        return false;
    }
}
