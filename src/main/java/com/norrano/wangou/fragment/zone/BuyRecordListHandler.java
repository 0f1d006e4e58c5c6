/*
 * Updates the participation list according to the hub's message codes. Codes 7, 4 and 10 push the
 * hub's current activities into the adapter. Codes 7 and 4 also add or remove the More footer, and
 * codes 7, 8 and 9 stop the pull-to-refresh spinner. Returning false marks every message as not
 * handled by this callback.
 */
package com.norrano.wangou.fragment.zone;

import android.os.Handler;
import android.os.Message;

import com.norrano.wangou.view.MoreView;

/**
 * 数据加载状态处理
 */

class BuyRecordListHandler implements Handler.Callback {

    final BuyRecordListFragment fragment;

    BuyRecordListHandler(BuyRecordListFragment buyRecordListFragment) {
        fragment = buyRecordListFragment;
    }

    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {
            case 7:
                // 列表更多控件
                if (fragment.dataManager.hasMoreActivities()) {
                    // A footer is added only when none is held, so after code 4 removes it, a
                    // later code 7 that reports more records brings it back.
                    if (fragment.moreView == null) {
                        fragment.moreView = new MoreView(fragment.getContext());
                        fragment.listView.addFooterView(fragment.moreView);
                    }
                }
                fragment.adapter.setData(fragment.dataManager.getActivities());
                fragment.refreshLayout.setRefreshing(false);
                break;
            case 8:
                fragment.refreshLayout.setRefreshing(false);
                break;
            case 9:
                fragment.refreshLayout.setRefreshing(false);
                break;
            case 4:
                if (!fragment.dataManager.hasMoreActivities()) {
                    // 没有更多数据，隐藏更多按钮
                    fragment.listView.removeFooterView(fragment.moreView);
                    // Clearing the field is what lets the null check under code 7 create and add a
                    // footer again.
                    fragment.moreView = null;
                }
                fragment.adapter.setData(fragment.dataManager.getActivities());
                break;
            case 10:
                fragment.adapter.setData(fragment.dataManager.getActivities());
                break;
            default:
                break;
        }
        return false;
    }
}
