package com.norrano.wangou.fragment.main;

import com.norrano.wangou.view.EndOfListListener;

/**
 * 列表滚动到最后一项时加载下一页
 */
class DuoBaoListScrollListener extends EndOfListListener {

    final DuoBaoListFragment fragment;

    DuoBaoListScrollListener(DuoBaoListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void loadMore() {
        if (fragment.dataSource != null) {
            fragment.dataSource.loadMoreGoods();
        }
    }
}
