/*
 * Swaps what the winner record container shows according to the load-result message. Message 11
 * shows the record list, 12 shows an empty-data view, and 13 shows an error view whose retry
 * button uses the fragment's retryListener. Other codes change nothing.
 */
package com.norrano.wangou.fragment.zone;

import android.os.Handler;
import android.os.Message;

import com.norrano.wangou.R;
import com.norrano.wangou.fragment.common.ErrorFragment;
import com.norrano.wangou.fragment.common.NoDataFragment;

class WinnerRecordStateHandler implements Handler.Callback {

    final WinnerRecordFragment fragment;

    WinnerRecordStateHandler(WinnerRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch(msg.what){
        case 11: // records loaded
            // The list fragment is built on the same data manager, so it reads the records that
            // manager already holds.
            WinnerRecordListFragment listFragment = new WinnerRecordListFragment(this.fragment.dataManager);
            this.fragment.replaceFragment(R.id.fly_zone_winner_record_container, listFragment);
            break;
        case 12: // no records
            NoDataFragment noDataFragment = new NoDataFragment();
            this.fragment.replaceFragment(R.id.fly_zone_winner_record_container, noDataFragment);
            break;
        case 13: // loading failed
            ErrorFragment errorFragment = new ErrorFragment();
            errorFragment.setOnRetryClickListener(this.fragment.retryListener);
            this.fragment.replaceFragment(R.id.fly_zone_winner_record_container, errorFragment);
            break;
        }
        // Returning false lets the Handler's own handleMessage still run.
        return false;
    }

}
