/*
 * Swaps the content area of ExpressFragment according to the message code. Code 1 shows a fresh
 * ExpressInfoFragment, code 3 shows an ErrorFragment and code 4 opens the login screen. Other
 * codes do nothing, and returning false lets the Handler's own handleMessage run as well.
 */
package com.norrano.wangou.fragment.my;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.norrano.wangou.LoginActivity;
import com.norrano.wangou.R;
import com.norrano.wangou.fragment.common.ErrorFragment;

class ExpressFragmentHandler implements Handler.Callback {

    final ExpressFragment fragment;

    ExpressFragmentHandler(ExpressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                ExpressInfoFragment expressInfoFragment = new ExpressInfoFragment();
                fragment.replaceFragment(R.id.layout_content, expressInfoFragment);
                break;
            case 3:
                ErrorFragment errorFragment = new ErrorFragment();
                // The error page gets the fragment's own clickListener, so tapping retry runs
                // whatever load that listener starts.
                errorFragment.setOnRetryClickListener(fragment.clickListener);
                fragment.replaceFragment(R.id.layout_content, errorFragment);
                break;
            case 4:
                Intent intent = new Intent(fragment.getContext(), LoginActivity.class);
                fragment.startActivity(intent);
                break;
        }
        return false;
    }
}
