/*
 * Fills the history container from history load results. Code 21 shows the list fragment on the
 * shared detail manager, code 22 shows a no-data page, code 23 shows an error page, and other
 * codes are ignored.
 */
package com.norrano.wangou.fragment.detail;

import android.os.Handler;
import android.os.Message;

import com.norrano.wangou.R;
import com.norrano.wangou.fragment.common.ErrorFragment;
import com.norrano.wangou.fragment.common.NoDataFragment;

class HistoryResultHandler implements Handler.Callback {

    final HistoryRecordFragment fragment;

    HistoryResultHandler(HistoryRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 21:
                HistoryRecordListFragment listFragment = new HistoryRecordListFragment(fragment.detailManager);
                fragment.replaceFragment(R.id.history_container,
                        listFragment);
                break;
            case 22:
                NoDataFragment emptyFragment = new NoDataFragment();
                fragment.replaceFragment(R.id.history_container,
                        emptyFragment);
                break;
            case 23:
                ErrorFragment errorFragment = new ErrorFragment();
                // Retry on the error page runs whatever the fragment stores in backClickListener,
                // so that field must be set before code 23 arrives.
                errorFragment.setOnRetryClickListener(fragment.backClickListener);
                fragment.replaceFragment(R.id.history_container,
                        errorFragment);
                break;
        }
        // Returning false lets the Handler's own handleMessage also run.
        return false;
    }
}
