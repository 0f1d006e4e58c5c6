package com.norrano.wangou.fragment.my;

import android.widget.AbsListView;

/**
 * Loads the next page of the opened history once the last row of the list is visible.
 */
class RecordListScrollListener implements AbsListView.OnScrollListener {

    final MemberHistoryRecordListFragment owner;

    RecordListScrollListener(final MemberHistoryRecordListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // 最后一项可见时加载下一页；没有更多或正在加载时由数据中心忽略
        if (visibleItemCount != 0 && (firstVisibleItem + visibleItemCount) == totalItemCount) {
            owner.recordRepository.loadMoreUserBuyHistory();
        }
    }
}
