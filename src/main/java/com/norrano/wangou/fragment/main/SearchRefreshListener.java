/*
 * Pull-to-refresh hook for search: refreshes the search manager when one exists; with no manager
 * the swipe does nothing here.
 */
package com.norrano.wangou.fragment.main;

import android.support.v4.widget.SwipeRefreshLayout;

class SearchRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final SearchFragment fragment;

    SearchRefreshListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        //刷新数据
        if (fragment.searchManager != null) {
            fragment.searchManager.refresh();
        }
    }
}
