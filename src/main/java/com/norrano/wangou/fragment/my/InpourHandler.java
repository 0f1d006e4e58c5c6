/*
 * Closes the recharge screen's loading dialog on every message, then finishes the activity on code
 * 10 or opens login on code 15.
 */
package com.norrano.wangou.fragment.my;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.norrano.wangou.LoginActivity;

class InpourHandler implements Handler.Callback {

    final InpourFragment fragment;

    InpourHandler(InpourFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Because the dismiss comes before the switch, codes other than 10 and 15 also end the
        // dialog that InpourSubmitClickListener shows.
        if (fragment.loadingDialog != null) fragment.loadingDialog.dismiss();
        switch (msg.what) {
            case 10:
                fragment.getActivity().finish();
                break;
            case 15:
                Intent intent = new Intent(fragment.getContext(), LoginActivity.class);
                fragment.startActivity(intent);
                break;
        }
        return false;
    }
}
