/*
 * A pull-to-refresh gesture only calls cancelHistory on the detail manager; the spinner stops when
 * the list handler receives code 27, 28 or 29.
 */
package com.norrano.wangou.fragment.detail;

import android.support.v4.widget.SwipeRefreshLayout;

class HistoryRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final HistoryRecordListFragment fragment;

    HistoryRefreshListener(HistoryRecordListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.detailManager.cancelHistory();
    }
}
