/*
 * Picks what fills the recharge record container from the load result. Code 42 shows an
 * empty-state page, 41 a list fragment, and 43 an error page whose retry uses retryClickListener.
 * Code 50 opens login. Each display case builds a new fragment that replaces the previous one.
 */
package com.norrano.wangou.fragment.my;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.norrano.wangou.LoginActivity;
import com.norrano.wangou.R;
import com.norrano.wangou.fragment.common.ErrorFragment;
import com.norrano.wangou.fragment.common.NoDataFragment;

class InpourRecordHandler implements Handler.Callback {

    final InpourRecordFragment fragment;

    InpourRecordHandler(InpourRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 42:
                NoDataFragment noDataFragment = new NoDataFragment(28688);
                fragment.replaceFragment(R.id.inpour_record_content, noDataFragment);
                break;
            case 41:
                // Passing recordManager means the list and this screen read and page the same
                // loaded records.
                InpourRecordListFragment inpourRecordListFragment = new InpourRecordListFragment(fragment.recordManager);
                fragment.replaceFragment(R.id.inpour_record_content, inpourRecordListFragment);
                break;
            case 43:
                ErrorFragment errorFragment = new ErrorFragment();
                errorFragment.setOnRetryClickListener(fragment.retryClickListener);
                fragment.replaceFragment(R.id.inpour_record_content, errorFragment);
                break;
            case 50:
                Intent intent = new Intent(fragment.getContext(), LoginActivity.class);
                fragment.startActivity(intent);
                break;
        }
        return false;
    }
}
