/*
 * Keeps the history list, its load-more footer and the pull-to-refresh spinner in step with
 * messages from the detail manager. Codes 30, 24 and 27 hand the manager's current history to the
 * adapter, and codes 27, 28 and 29 stop the refresh spinner.
 */
package com.norrano.wangou.fragment.detail;

import android.os.Handler;
import android.os.Message;

import com.norrano.wangou.view.MoreView;

class HistoryListResultHandler implements Handler.Callback {

    final HistoryRecordListFragment fragment;

    HistoryListResultHandler(HistoryRecordListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 30:
                fragment.adapter.setItems(fragment.detailManager.getHistory());
                break;
            case 24:
                if (!fragment.detailManager.hasMoreHistory()) {
                    fragment.recordList.removeFooterView(fragment.footerView);
                    // Clearing the field lets code 27 add a fresh footer later if more history
                    // appears.
                    fragment.footerView = null;
                }

                fragment.adapter.setItems(fragment.detailManager.getHistory());
                break;
            case 27:
                if (fragment.detailManager.hasMoreHistory()) {
                    // The null check keeps a second footer from being added while one is already
                    // shown.
                    if (fragment.footerView == null) {
                        fragment.footerView = new MoreView(fragment.getContext());
                        fragment.recordList.addFooterView(fragment.footerView);
                    }
                }

                fragment.adapter.setItems(fragment.detailManager.getHistory());
                fragment.refreshLayout.setRefreshing(false);
                break;
            case 28:
                fragment.refreshLayout.setRefreshing(false);
                break;
            case 29:
                fragment.refreshLayout.setRefreshing(false);
                break;
        }
        return false;
    }
}
