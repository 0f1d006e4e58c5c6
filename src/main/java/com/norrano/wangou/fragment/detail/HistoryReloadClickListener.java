/*
 * Shows a loading page in the history container before asking the detail manager to load history.
 * The history result handler then replaces it with the list, an empty page or an error page.
 */
package com.norrano.wangou.fragment.detail;

import android.view.View;

import com.norrano.wangou.R;
import com.norrano.wangou.fragment.common.LoadingFragment;

class HistoryReloadClickListener implements View.OnClickListener {

    final HistoryRecordFragment fragment;

    HistoryReloadClickListener(HistoryRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        LoadingFragment loadingFragment = new LoadingFragment();
        fragment.replaceFragment(R.id.history_container,
                loadingFragment);
        fragment.detailManager.loadHistory();
    }
}
