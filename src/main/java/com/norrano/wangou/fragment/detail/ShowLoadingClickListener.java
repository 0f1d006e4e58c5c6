package com.norrano.wangou.fragment.detail;

import android.view.View;

import com.norrano.wangou.R;
import com.norrano.wangou.fragment.common.LoadingFragment;

/**
 * Swaps the info container for a loading placeholder and loads the records again.
 */
class ShowLoadingClickListener implements View.OnClickListener {

    final ComputeRecordFragment fragment;

    ShowLoadingClickListener(ComputeRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        LoadingFragment loadingFragment = new LoadingFragment();
        fragment.replaceFragment(R.id.info_container, loadingFragment);
        fragment.computeManager.load();
    }

}
