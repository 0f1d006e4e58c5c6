/*
 * Handles replies after an express address is chosen. On message 11 it shows a toast, sets result
 * code 24837 on the host activity and finishes it. On 14 or 24 it opens login; other messages are
 * ignored.
 */
package com.norrano.wangou.fragment.my;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.norrano.wangou.LoginActivity;
import com.norrano.wangou.util.MyToast;

class ExpressAddressConfirmHandler implements Handler.Callback {

    final ExpressAddressRecordListFragment owner;

    ExpressAddressConfirmHandler(final ExpressAddressRecordListFragment owner) {
        this.owner = owner;
    }

    @Override
    public boolean handleMessage(final Message message) {
        switch (message.what) {
            case 11:
                MyToast.makeText(owner.getContext(), "地址确认成功", Toast.LENGTH_SHORT).show();
                // The result code is set before finish() so the activity that started this one
                // receives it in its result callback.
                owner.getActivity().setResult(24837);
                owner.getActivity().finish();
                break;
            case 14:
                Context context = owner.getContext();
                Intent intent = new Intent(context, LoginActivity.class);
                owner.startActivity(intent);
                break;
            case 24:
                Context expressContext = owner.getContext();
                Intent expressIntent = new Intent(expressContext, LoginActivity.class);
                owner.startActivity(expressIntent);
                break;
            default:
                break;
        }

        return false;
    }
}
