/*
 * Updates the buy history list after paging and refresh results. Code 34 follows loading more, 37
 * follows a refresh, 38 and 39 only stop the spinner, 391 only reloads the adapter, and 40 opens
 * login. The footerView row is kept only while recordRepository reports more history.
 */
package com.norrano.wangou.fragment.my;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.norrano.wangou.LoginActivity;
import com.norrano.wangou.view.MoreView;

class MemberHistoryRecordListHandler implements Handler.Callback {

    final MemberHistoryRecordListFragment fragment;

    MemberHistoryRecordListHandler(MemberHistoryRecordListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 34:
                if (!fragment.recordRepository.hasMoreUserBuyHistory()) {
                    fragment.listView.removeFooterView(fragment.footerView);
                    // Nulling footerView lets case 37 see that there is no footer and add a fresh
                    // MoreView.
                    fragment.footerView = null;
                }
                fragment.adapter.setItems(fragment.recordRepository.getUserBuyHistory());
                break;
            case 38:
            case 39:
                fragment.refreshLayout.setRefreshing(false);
                break;
            case 37:
                // Without the null check, a refresh could stack a second footer.
                if (fragment.recordRepository.hasMoreUserBuyHistory() && fragment.footerView == null) {
                    fragment.footerView = new MoreView(fragment.getContext());
                    fragment.listView.addFooterView(fragment.footerView);
                }
                fragment.adapter.setItems(fragment.recordRepository.getUserBuyHistory());
                fragment.refreshLayout.setRefreshing(false);
                break;
            case 391:
                // Code 391 refreshes the rows without touching the footer or the spinner.
                fragment.adapter.setItems(fragment.recordRepository.getUserBuyHistory());
                break;
            case 40:
                Intent intent = new Intent(fragment.getContext(), LoginActivity.class);
                fragment.startActivity(intent);
                break;
        }
        return false;
    }
}
