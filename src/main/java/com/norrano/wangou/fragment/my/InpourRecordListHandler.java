/*
 * Updates the recharge list after paging and refresh results. Code 44 follows loading more, 47
 * follows a refresh, 48 and 49 only stop the refresh spinner, and 50 opens login. The MoreView
 * footer is added or removed so that it shows only while recordManager reports more records.
 */
package com.norrano.wangou.fragment.my;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.norrano.wangou.LoginActivity;
import com.norrano.wangou.view.MoreView;

class InpourRecordListHandler implements Handler.Callback {

    final InpourRecordListFragment fragment;

    InpourRecordListHandler(InpourRecordListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 44:
                if (!fragment.recordManager.hasMoreRecharges()) {
                    fragment.listView.removeFooterView(fragment.moreView);
                    // Nulling moreView lets case 47 see that the footer is gone and add a new one.
                    fragment.moreView = null;
                }
                fragment.adapter.setItems(fragment.recordManager.getRecharges());
                break;
            case 48:
            case 49:
                fragment.refreshLayout.setRefreshing(false);
                break;
            case 47:
                // The null check keeps a refresh from stacking a second footer on one already
                // shown.
                if (fragment.recordManager.hasMoreRecharges() && fragment.moreView == null) {
                    fragment.moreView = new MoreView(fragment.getContext());
                    fragment.listView.addFooterView(fragment.moreView);
                }
                fragment.adapter.setItems(fragment.recordManager.getRecharges());
                fragment.refreshLayout.setRefreshing(false);
                break;
            case 50:
                Intent intent = new Intent(fragment.getContext(), LoginActivity.class);
                fragment.startActivity(intent);
                break;
        }
        return false;
    }
}
