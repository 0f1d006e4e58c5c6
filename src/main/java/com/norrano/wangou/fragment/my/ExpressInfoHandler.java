/*
 * Applies loaded details to ExpressInfoFragment: code 21 hides the confirm button and fills the
 * adapter, and code 24 opens the login screen.
 */
package com.norrano.wangou.fragment.my;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.norrano.wangou.LoginActivity;

class ExpressInfoHandler implements Handler.Callback {

    final ExpressInfoFragment fragment;

    ExpressInfoHandler(ExpressInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 21:
                fragment.confirmButton.setVisibility(View.GONE);
                // The null check means a reply without details still hides the button but leaves
                // the adapter's current rows in place.
                if (fragment.expressManager.getDealDetails() != null)
                    fragment.adapter.setItems(fragment.expressManager.getDealDetails());
                break;
            case 24:
                Intent intent = new Intent(fragment.getContext(), LoginActivity.class);
                fragment.startActivity(intent);
                break;
        }
        return false;
    }
}
