/*
 * Pull-to-refresh listener for the available-bonus list: each swipe gesture asks the owning
 * fragment's data source to reload from scratch.
 */
package com.norrano.wangou.fragment.main;

import android.support.v4.widget.SwipeRefreshLayout;

class BonusAvailableRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final BonusAvailableShowFragment fragment;

    BonusAvailableRefreshListener(BonusAvailableShowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        //重新刷新请求数据刷新
        fragment.dataSource.reload();
    }
}
