/*
 * Turns result messages into content for the compute record fragment's info container. Code 11
 * shows the record list, codes 12 and 13 show an error page, and any other code changes nothing.
 * It reads the fragment's computeManager, isComputing and backClickListener when each message
 * arrives, so these must be set before results are posted.
 */
package com.norrano.wangou.fragment.detail;

import android.os.Handler;
import android.os.Message;

import com.norrano.wangou.R;
import com.norrano.wangou.fragment.common.ErrorFragment;

class ComputeRecordResultHandler implements Handler.Callback {

    final ComputeRecordFragment fragment;

    ComputeRecordResultHandler(ComputeRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 11:
                if (fragment.isComputing) {
                    // While computing, the flag is passed into the list so it is built in that
                    // state; otherwise the one-argument constructor is used.
                    ComputeRecordListFragment listFragment = new ComputeRecordListFragment(fragment.computeManager, fragment.isComputing);
                    fragment.replaceFragment(R.id.info_container,
                            listFragment);
                } else {
                    ComputeRecordListFragment listFragment = new ComputeRecordListFragment(fragment.computeManager);
                    fragment.replaceFragment(R.id.info_container,
                            listFragment);
                }
                break;
            case 12:
                ErrorFragment errorFragment = new ErrorFragment();
                errorFragment.setOnRetryClickListener(fragment.backClickListener);
                fragment.replaceFragment(R.id.info_container,
                        errorFragment);
                break;
            case 13:
                ErrorFragment errorFragment2 = new ErrorFragment();
                errorFragment2.setOnRetryClickListener(fragment.backClickListener);
                fragment.replaceFragment(R.id.info_container, errorFragment2);
                break;
        }
        // Returning false lets the Handler's own handleMessage run after this callback.
        return false;
    }
}
