/*
 * Keeps the winner-record list in step with recordRepository as handler messages arrive. Messages
 * 17 and 14 copy the repository's lucky wins into the adapter, adding or removing the MoreView
 * footer as hasMoreLuckyWins() changes. Messages 17, 18 and 19 stop the refresh spinner, and 20
 * opens LoginActivity.
 */
package com.norrano.wangou.fragment.my;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.norrano.wangou.LoginActivity;
import com.norrano.wangou.view.MoreView;

class WinnerRecordListHandlerCallback implements Handler.Callback {

    final WinnerRecordListFragment fragment;

    WinnerRecordListHandlerCallback(WinnerRecordListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 17:
                // The null check keeps at most one footer attached, with footerView doubling as
                // the flag for whether one is shown.
                if (fragment.recordRepository.hasMoreLuckyWins() && fragment.footerView == null) {
                    fragment.footerView = new MoreView(fragment.getContext());
                    fragment.listView.addFooterView(fragment.footerView);
                }
                fragment.adapter.replaceItems(fragment.recordRepository.getLuckyWins());
                fragment.refreshLayout.setRefreshing(false);
                break;
            case 14:
                // Once the repository reports no more pages, the footer is detached and the field
                // reset to null, so a later 17 can add a fresh one.
                if (!fragment.recordRepository.hasMoreLuckyWins()) {
                    fragment.listView.removeFooterView(fragment.footerView);
                    fragment.footerView = null;
                }
                fragment.adapter.replaceItems(fragment.recordRepository.getLuckyWins());
                break;
            case 18:
                fragment.refreshLayout.setRefreshing(false);
                break;
            case 19:
                fragment.refreshLayout.setRefreshing(false);
                break;
            case 20:
                Intent i = new Intent(fragment.getContext(), LoginActivity.class);
                fragment.startActivity(i);
                break;
            default:
                break;
        }
        return false;
    }
}
