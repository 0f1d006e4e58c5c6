/*
 * Retry action for the buy history screen. It puts a LoadingFragment in
 * fly_my_history_record_container, then asks recordRepository to refresh;
 * MemberHistoryRecordHandler swaps the page on codes 31, 32 or 33.
 */
package com.norrano.wangou.fragment.my;

import android.view.View;

import com.norrano.wangou.R;
import com.norrano.wangou.fragment.common.LoadingFragment;

class MemberHistoryLoadingClickListener implements View.OnClickListener {

    final MemberHistoryRecordFragment fragment;

    MemberHistoryLoadingClickListener(MemberHistoryRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        LoadingFragment loadingFragment = new LoadingFragment();
        fragment.replaceFragment(R.id.fly_my_history_record_container, loadingFragment);
        fragment.recordRepository.refreshUserBuyHistory();
    }
}
