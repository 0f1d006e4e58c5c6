package com.norrano.wangou.fragment.main;

import com.norrano.wangou.view.EndOfListListener;

/**
 * 列表滚动到最后一项时加载下一页
 */
class LatestWinnerScrollListener extends EndOfListListener {

    final LatestWinnerListFragment fragment;

    LatestWinnerScrollListener(LatestWinnerListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void loadMore() {
        if (fragment.winnerManager != null) {
            fragment.winnerManager.loadMore();
        }
    }
}
