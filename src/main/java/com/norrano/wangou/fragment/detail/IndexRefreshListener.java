/*
 * A pull-to-refresh gesture on the index view asks the detail model to reload the activity.
 */
package com.norrano.wangou.fragment.detail;

import android.support.v4.widget.SwipeRefreshLayout;

class IndexRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final IndexFragment fragment;

    IndexRefreshListener(IndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.detailModel.reloadActivity();
    }
}
