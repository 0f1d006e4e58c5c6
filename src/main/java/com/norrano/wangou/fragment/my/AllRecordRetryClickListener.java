/*
 * Retry for the all-records screen. It first shows a LoadingFragment in the state container, then
 * asks the record manager to refresh, leaving the state handler to replace the placeholder.
 */
package com.norrano.wangou.fragment.my;

import android.view.View;

import com.norrano.wangou.R;
import com.norrano.wangou.fragment.common.LoadingFragment;

class AllRecordRetryClickListener implements View.OnClickListener {

    final AllRecordFragment owner;

    AllRecordRetryClickListener(final AllRecordFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        LoadingFragment loading = new LoadingFragment();
        owner.replaceFragment(R.id.all_record_state, loading);
        owner.recordManager.refreshUserBuyActivities();
    }
}
