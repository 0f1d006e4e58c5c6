/*
 * Retry click handler for the latest-winner page that puts a loading fragment into winnerContainer
 * first, then calls refresh on the page's data source.
 */
package com.norrano.wangou.fragment.main;

import android.view.View;

import com.norrano.wangou.R;
import com.norrano.wangou.fragment.common.LoadingFragment;

class LatestWinnerRetryListener implements View.OnClickListener {
    final LatestWinnerFragment fragment;

    LatestWinnerRetryListener(LatestWinnerFragment f) {
        this.fragment = f;
    }

    @Override
    public void onClick(View v) {

        LoadingFragment loading = new LoadingFragment();
        fragment.replaceFragment(R.id.winnerContainer, loading);
        fragment.dataSource.refresh();
    }
}
