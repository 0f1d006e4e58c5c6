package com.norrano.wangou.fragment.zone;

import com.norrano.wangou.view.EndOfListListener;

/**
 * 列表滚动到最后一项时加载下一页
 */
class WinnerRecordScrollListener extends EndOfListListener {

    final WinnerRecordListFragment fragment;

    WinnerRecordScrollListener(WinnerRecordListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void loadMore() {
        fragment.dataManager.loadMoreLuckyNumbers();
    }
}
