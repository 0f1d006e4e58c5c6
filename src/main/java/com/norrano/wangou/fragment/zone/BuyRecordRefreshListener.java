/*
 * Pull-to-refresh handler that asks the shared hub to reload activities; BuyRecordListHandler
 * stops the spinner later on codes 7, 8 or 9.
 */
package com.norrano.wangou.fragment.zone;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * 刷新事件
 */

class BuyRecordRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final BuyRecordListFragment fragment;

    BuyRecordRefreshListener(BuyRecordListFragment buyRecordListFragment) {
        fragment = buyRecordListFragment;
    }

    @Override
    public void onRefresh() {
        fragment.dataManager.reloadActivities();
    }
}
