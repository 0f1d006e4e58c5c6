/*
 * Handler callback that maps message codes for the edit fragment to a UI reaction: a toast,
 * closing the host activity, or opening LoginActivity. Codes it does not list are ignored.
 */
package com.norrano.wangou.fragment.my;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.norrano.wangou.LoginActivity;

class AddressEditResultHandler implements Handler.Callback {

    final AddressEditFragment fragment;

    AddressEditResultHandler(AddressEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean handleMessage(Message msg) {

        // Each code is matched exactly; unlisted codes fall to default and do nothing.
        switch (msg.what) {
            case 21:
                // Code 21 shows a fixed short toast and then finishes the host activity, so the
                // toast appears as the screen closes.
                com.norrano.wangou.util.MyToast.makeText(fragment.getContext(),
                        "\u4fee\u6539\u6210\u529f", Toast.LENGTH_SHORT).show();
                fragment.getActivity().finish();
                break;
            case 34:
                // Codes 34 and 24 both start LoginActivity and leave the current activity open
                // underneath.
                Intent loginlogout = new Intent(fragment.getContext(),
                        com.norrano.wangou.LoginActivity.class);
                fragment.startActivity(loginlogout);
                break;
            case 31:
                // Code 31 closes the host activity with no message.
                fragment.getActivity().finish();
                break;
            case 22:
                // Code 22 stays on the screen and shows whatever text
                // addressManager.getUpdateErrorMessage returns.
                com.norrano.wangou.util.MyToast.makeText(fragment.getContext(), fragment.addressManager
                        .getUpdateErrorMessage(), Toast.LENGTH_SHORT).show();
                break;
            case 24:
                Intent intent = new Intent(fragment.getContext(), LoginActivity.class);
                fragment.startActivity(intent);
                break;
            default:
                break;
        }

        // Returning false tells Handler the message was not consumed, so its own handleMessage
        // also runs.
        return false;
    }
}
