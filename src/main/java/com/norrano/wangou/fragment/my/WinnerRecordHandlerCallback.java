/*
 * Swaps the content of the winner-record container according to the load-result message. A what of
 * 11 shows the record list built on the fragment's recordRepository, 12 an empty-state page and 13
 * an error page; the last two are wired to the fragment's retryClickListener. Every case replaces
 * the same container, so whatever was shown there before, such as the loading page, is removed.
 */
package com.norrano.wangou.fragment.my;

import android.os.Handler;
import android.os.Message;

import com.norrano.wangou.R;
import com.norrano.wangou.fragment.common.ErrorFragment;
import com.norrano.wangou.fragment.common.NoDataFragment;

class WinnerRecordHandlerCallback implements Handler.Callback {

    final WinnerRecordFragment fragment;

    WinnerRecordHandlerCallback(WinnerRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 11:
                WinnerRecordListFragment list = new WinnerRecordListFragment(fragment.recordRepository);
                fragment.replaceFragment(R.id.fly_my_winner_record_container, list);
                break;
            case 12:
                NoDataFragment empty = new NoDataFragment(28690);
                empty.setClickListener(fragment.retryClickListener);
                fragment.replaceFragment(R.id.fly_my_winner_record_container, empty);
                break;
            case 13:
                ErrorFragment errorFragment = new ErrorFragment();
                errorFragment.setOnRetryClickListener(fragment.retryClickListener);
                fragment.replaceFragment(R.id.fly_my_winner_record_container, errorFragment);
                break;
            default:
                break;
        }
        // Returning false lets the Handler's own handleMessage run after this callback.
        return false;
    }
}
