/*
 * On pull-to-refresh, asks the fragment's loader for cached categories; SortMessageCallback stops
 * the spinner later.
 */
package com.norrano.wangou.fragment.assort;

import android.support.v4.widget.SwipeRefreshLayout;

class SortRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final SortFragment owner;

    SortRefreshListener(SortFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh() {
        if (owner.presenter != null) {
            owner.presenter.loadCachedCategories();
        }
    }
}
