/*
 * Retry action for the recharge record screen. It shows a LoadingFragment in
 * account_history_container, then asks recordManager to reload the recharges.
 */
package com.norrano.wangou.fragment.my;

import android.view.View;

import com.norrano.wangou.R;
import com.norrano.wangou.fragment.common.LoadingFragment;

class InpourRecordLoadingClickListener implements View.OnClickListener {

    final InpourRecordFragment fragment;

    InpourRecordLoadingClickListener(InpourRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        LoadingFragment loadingFragment = new LoadingFragment();
        // The loading page is placed first so that it is on screen before the reload is requested.
        fragment.replaceFragment(R.id.account_history_container, loadingFragment);
        fragment.recordManager.refreshRecharges();
    }
}
