/*
 * Handles loader messages for SortFragment: code 867 reloads the adapter from the loader, and 867,
 * 868 and 869 all stop the refresh spinner; other codes are ignored.
 */
package com.norrano.wangou.fragment.assort;

import android.os.Handler;
import android.os.Message;

class SortMessageCallback implements Handler.Callback {
    final SortFragment owner;

    SortMessageCallback(SortFragment owner) {
        this.owner = owner;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 867:
                if (owner.adapter != null) {
                    owner.adapter.setCategories(owner.presenter.getCategories());
                }
                owner.refreshLayout.setRefreshing(false);
                break;
            case 868:
                owner.refreshLayout.setRefreshing(false);
                break;
            case 869:
                owner.refreshLayout.setRefreshing(false);
                break;
        }
        // Returns false in every case, so the message is never marked as consumed.
        return false;
    }
}
