/*
 * Retries loading winner records. It first puts a LoadingFragment in the record container and only
 * then asks recordRepository to refresh, so the loading page is up before any result replaces it.
 */
package com.norrano.wangou.fragment.my;

import android.view.View;

import com.norrano.wangou.R;
import com.norrano.wangou.fragment.common.LoadingFragment;

class WinnerRecordRetryListener implements View.OnClickListener {

    final WinnerRecordFragment fragment;

    WinnerRecordRetryListener(WinnerRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        LoadingFragment frg = new LoadingFragment();
        fragment.replaceFragment(R.id.fly_my_winner_record_container, frg);
        fragment.recordRepository.refreshLuckyWins();
    }
}
