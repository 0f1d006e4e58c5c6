/*
 * On a pull-to-refresh gesture, asks the fragment's data manager to reload the lucky-number
 * records. The spinner is turned off by the list state handler on messages 17, 18 and 19.
 */
package com.norrano.wangou.fragment.zone;

import android.support.v4.widget.SwipeRefreshLayout;

class WinnerRecordRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final WinnerRecordListFragment fragment;

    WinnerRecordRefreshListener(WinnerRecordListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        this.fragment.dataManager.reloadLuckyNumbers();
    }
}
