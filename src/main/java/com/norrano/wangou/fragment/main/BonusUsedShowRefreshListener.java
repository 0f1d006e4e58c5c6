/*
 * Swipe-to-refresh hook for the used-bonus list: every pull gesture calls reload on the list
 * fragment's data source, which must be set by then.
 */
package com.norrano.wangou.fragment.main;

import android.support.v4.widget.SwipeRefreshLayout;

class BonusUsedShowRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final BonusUsedShowFragment fragment;

    BonusUsedShowRefreshListener(BonusUsedShowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        //重新刷新请求数据刷新
        fragment.dataSource.reload();
    }
}
