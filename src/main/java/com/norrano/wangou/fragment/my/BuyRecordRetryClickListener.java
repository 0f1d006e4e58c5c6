/*
 * Retry for the buy-record screen. It shows a LoadingFragment in the state container first, then
 * asks the record manager to refresh, leaving the state handler to replace the placeholder.
 */
package com.norrano.wangou.fragment.my;

import android.view.View;

import com.norrano.wangou.R;
import com.norrano.wangou.fragment.common.LoadingFragment;

class BuyRecordRetryClickListener implements View.OnClickListener {

    final BuyRecordFragment owner;

    BuyRecordRetryClickListener(final BuyRecordFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        LoadingFragment loading = new LoadingFragment();
        owner.replaceFragment(R.id.buy_record_state, loading);
        owner.recordManager.refreshUserBuyRecords();
    }
}
