/*
 * On a swipe-to-refresh gesture, asks the shared recordManager for earlier recharges;
 * InpourRecordListHandler stops the spinner on codes 47, 48 and 49.
 */
package com.norrano.wangou.fragment.my;

import android.support.v4.widget.SwipeRefreshLayout;

class InpourRecordListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final InpourRecordListFragment fragment;

    InpourRecordListRefreshListener(InpourRecordListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.recordManager.loadPreviousRecharges();
    }
}
