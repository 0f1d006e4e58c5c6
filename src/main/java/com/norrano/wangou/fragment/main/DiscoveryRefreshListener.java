/*
 * Turns a pull-to-refresh gesture into a call to DiscoveryFragment.loadPage.
 */
package com.norrano.wangou.fragment.main;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * 下拉刷新事件
 */
class DiscoveryRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final DiscoveryFragment fragment;

    DiscoveryRefreshListener(DiscoveryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // The spinner stays visible until setRefreshing(false) is called on the fragment's layout.
        fragment.loadPage();
    }
}
