/*
 * Reacts to data-manager messages for the winner record list. After a load or a refresh it copies
 * the data manager's lucky-number list into the adapter, and it keeps the "more" footer attached
 * only while more records exist. Messages 18 and 19 only stop the pull-to-refresh spinner.
 */
package com.norrano.wangou.fragment.zone;

import android.os.Handler;
import android.os.Message;

import com.norrano.wangou.view.MoreView;

class WinnerRecordListStateHandler implements Handler.Callback {

    final WinnerRecordListFragment fragment;

    WinnerRecordListStateHandler(WinnerRecordListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch(msg.what){
        case 14: // more records loaded
            // When no more records remain, the footer is detached and the field set to null. The
            // null is what lets case 17 attach a fresh footer later.
            if(!this.fragment.dataManager.hasMoreLuckyNumbers()) {
                this.fragment.listView.removeFooterView(this.fragment.moreView);
                this.fragment.moreView = null;
            }
            this.fragment.adapter.setData(this.fragment.dataManager.getLuckyNumbers());
            break;
        case 17: // records refreshed
            // A footer is added only when none is attached, so repeated refreshes never stack two
            // footers.
            if (this.fragment.dataManager.hasMoreLuckyNumbers() && this.fragment.moreView == null) {
                this.fragment.moreView = new MoreView(this.fragment.getContext());
                this.fragment.listView.addFooterView(this.fragment.moreView);
            }
            this.fragment.adapter.setData(this.fragment.dataManager.getLuckyNumbers());
            this.fragment.refreshLayout.setRefreshing(false);
            break;
        case 18:
            this.fragment.refreshLayout.setRefreshing(false);
            break;
        case 19:
            this.fragment.refreshLayout.setRefreshing(false);
            break;
        }
        // Returning false lets the Handler's own handleMessage still run after this callback.
        return false;
    }
}
