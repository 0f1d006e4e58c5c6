/*
 * Keeps the buy-record list view in step with the record manager's messages. It replaces the
 * adapter's items, stops the swipe-refresh spinner, removes or re-adds the load-more footer, or
 * opens login. The fragment's moreView field tracks the footer: it is set to null when the footer
 * is removed here, and a new footer is added only when it is null.
 */
package com.norrano.wangou.fragment.my;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.norrano.wangou.LoginActivity;
import com.norrano.wangou.view.MoreView;

class BuyRecordListHandler implements Handler.Callback {

    final BuyRecordListFragment owner;

    BuyRecordListHandler(final BuyRecordListFragment owner) {
        this.owner = owner;
    }

    @Override
    public boolean handleMessage(final Message message) {
        switch (message.what) {
            case 24:
                // Message 24: with no more pages, the footer is detached before the rows are
                // refreshed, so it is not left below a complete list.
                if (!owner.recordManager.hasMoreUserBuyRecords()) {
                    owner.listView.removeFooterView(owner.moreView);
                    owner.moreView = null;
                }
                owner.adapter.replaceItems(owner.recordManager.getUserBuyRecords());
                break;
            case 28:
                owner.refreshLayout.setRefreshing(false);
                break;
            case 27:
                // Message 27 re-adds a footer only if more pages exist and moreView is null, then
                // refreshes the rows and ends the spinner.
                if (owner.recordManager.hasMoreUserBuyRecords() && owner.moreView == null) {
                    owner.moreView = new MoreView(owner.getContext());
                    owner.listView.addFooterView(owner.moreView);
                }
                owner.adapter.replaceItems(owner.recordManager.getUserBuyRecords());
                owner.refreshLayout.setRefreshing(false);
                break;
            case 29:
                owner.refreshLayout.setRefreshing(false);
                break;
            case 30:
                Context context = owner.getContext();
                Intent intent = new Intent(context, LoginActivity.class);
                owner.startActivity(intent);
                break;
            default:
                break;
        }
        return false;
    }
}
