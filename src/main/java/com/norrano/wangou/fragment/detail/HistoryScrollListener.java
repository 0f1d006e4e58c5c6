package com.norrano.wangou.fragment.detail;

import android.widget.AbsListView;

/**
 * Loads the next page of past periods once the last row of the list comes into view.
 */
class HistoryScrollListener implements AbsListView.OnScrollListener {

    final HistoryRecordListFragment fragment;

    HistoryScrollListener(HistoryRecordListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (visibleItemCount != 0 && firstVisibleItem + visibleItemCount == totalItemCount) {
            fragment.detailManager.refreshHistory();
        }
    }
}
