/*
 * Retries a failed winner record load. It swaps a new LoadingFragment into the winner record
 * container and then asks the data manager to load the lucky numbers again.
 */
package com.norrano.wangou.fragment.zone;

import android.view.View;

import com.norrano.wangou.R;
import com.norrano.wangou.fragment.common.LoadingFragment;

class WinnerRecordRetryClickListener implements View.OnClickListener {

    final WinnerRecordFragment fragment;

    WinnerRecordRetryClickListener(WinnerRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The loading view is put in first, so it is showing while the new load runs.
        LoadingFragment loadingFragment = new LoadingFragment();
        this.fragment.replaceFragment(R.id.fly_zone_winner_record_container, loadingFragment);
        this.fragment.dataManager.loadLuckyNumbers();
    }

}
