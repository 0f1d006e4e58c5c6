/*
 * Pull-to-refresh hook for shares: each swipe reloads all shares through the fragment's share
 * manager, which must already be set.
 */
package com.norrano.wangou.fragment.main;

import android.support.v4.widget.SwipeRefreshLayout;

class ShareRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final ShareFragment fragment;

    ShareRefreshListener(ShareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        //重新刷新请求数据刷新
        fragment.shareManager.loadAll();
    }
}
