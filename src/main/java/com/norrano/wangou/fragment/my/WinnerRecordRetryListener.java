package com.norrano.wangou.fragment.my;

import android.view.View;

import com.norrano.wangou.R;
import com.norrano.wangou.fragment.common.LoadingFragment;

/**
 * Shows the loading screen first, then asks the repository to reload.
 */
class WinnerRecordRetryListener implements View.OnClickListener {

    final WinnerRecordFragment fragment;

    WinnerRecordRetryListener(WinnerRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        LoadingFragment frg = new LoadingFragment();
        fragment.replaceFragment(R.id.fragment_container, frg);
        fragment.recordRepository.reload();
    }
}
