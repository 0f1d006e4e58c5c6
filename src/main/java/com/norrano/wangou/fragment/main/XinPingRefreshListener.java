/*
 * Pull-to-refresh hook for XinPing: reloads everything through the model when it exists; without a
 * model the swipe does nothing here.
 */
package com.norrano.wangou.fragment.main;

import android.support.v4.widget.SwipeRefreshLayout;

class XinPingRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final XinPingFragment fragment;

    XinPingRefreshListener(XinPingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        //刷新数据
        if (fragment.model != null) {
            fragment.model.loadAll();
        }
    }

}
