/*
 * On swipe-to-refresh, asks the shared recordRepository for earlier history;
 * MemberHistoryRecordListHandler clears the spinner on codes 37, 38 and 39.
 */
package com.norrano.wangou.fragment.my;

import android.support.v4.widget.SwipeRefreshLayout;

class MemberHistoryRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final MemberHistoryRecordListFragment fragment;

    MemberHistoryRefreshListener(MemberHistoryRecordListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.recordRepository.loadPreviousUserBuyHistory();
    }
}
