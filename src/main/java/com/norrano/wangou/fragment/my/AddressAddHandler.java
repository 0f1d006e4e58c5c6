/*
 * Reacts to results posted to the add-address fragment's handler. Code 11 confirms with a short
 * toast, hands result code 1618 to the calling activity and closes it, and code 14 opens the login
 * screen; any other code is ignored.
 */
package com.norrano.wangou.fragment.my;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.norrano.wangou.LoginActivity;
import com.norrano.wangou.util.MyToast;

class AddressAddHandler implements Handler.Callback {

    final AddressAddFragment fragment;

    AddressAddHandler(AddressAddFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 11:
                MyToast.makeText(fragment.getContext(), "添加成功", Toast.LENGTH_SHORT).show();
                // setResult runs before finish so that the caller receives 1618 in its result
                // callback.
                fragment.getActivity().setResult(1618);
                fragment.getActivity().finish();
                break;
            case 14:
                Intent intent = new Intent(fragment.getContext(), LoginActivity.class);
                fragment.startActivity(intent);
                break;
        }
        return false;
    }
}
