/*
 * A swipe-to-refresh asks recordRepository to load previous lucky wins. The spinner stays on until
 * WinnerRecordListHandlerCallback handles message 17, 18 or 19.
 */
package com.norrano.wangou.fragment.my;

import android.support.v4.widget.SwipeRefreshLayout;

class WinnerRecordRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final WinnerRecordListFragment fragment;

    WinnerRecordRefreshListener(WinnerRecordListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.recordRepository.loadPreviousLuckyWins();
    }
}
