package com.norrano.wangou.fragment.detail;

import com.norrano.wangou.view.EndOfListListener;

/**
 * Loads the next page of past periods once the last row of the list comes into view.
 */
class HistoryScrollListener extends EndOfListListener {

    final HistoryRecordListFragment fragment;

    HistoryScrollListener(HistoryRecordListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void loadMore() {
        fragment.detailManager.refreshHistory();
    }
}
