package com.norrano.wangou.fragment.main;

import com.norrano.wangou.view.EndOfListListener;

/**
 * 列表滚动到最后一项时加载下一页
 */
class ShareScrollListener extends EndOfListListener {

    final ShareFragment fragment;

    ShareScrollListener(ShareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void loadMore() {
        if (fragment.shareManager != null) {
            fragment.shareManager.loadMore();
        }
    }
}
