/*
 * Reacts to ActivityDataManager messages for IndexFragment: some codes rebuild the state panels or
 * stop the refresh spinner, and others update the buy-record list and its more footer.
 */
package com.norrano.wangou.fragment.detail;

import android.os.Handler;
import android.os.Message;

import com.norrano.wangou.util.MyToast;
import com.norrano.wangou.view.MoreView;

class IndexMessageCallback implements Handler.Callback {
    final IndexFragment fragment;

    IndexMessageCallback(final IndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {
            default:
                break;
            // Code 3 rebuilds the panels, stops the spinner and calls cancelBuyRecords; code 4
            // only stops the spinner; code 5 only rebuilds the panels.
            case 3: /* '\003' */
                fragment.updateStateFragments();
                fragment.refreshLayout.setRefreshing(false);
                fragment.detailModel.cancelBuyRecords();
                break;
            case 4: /* '\004' */
                fragment.refreshLayout.setRefreshing(false);
                break;
            case 5: /* '\005' */
                fragment.updateStateFragments();
                break;
            // Code 11 adds the footer before setting the list, and only when more records exist.
            case 11: /* '\013' */
                if (fragment.detailModel.hasMoreBuyRecords()) {
                    fragment.recordListView.addFooterView(fragment.moreView);
                }
                fragment.recordListView.setList(fragment.detailModel.getBuyRecords());
                break;
            case 12: /* '\f' */
                // Code 12 shows a fixed toast and leaves the list untouched.
                MyToast.makeText(fragment.getContext(), "\u4eb2\uff0c\u8fd8\u65e0\u4eba\u53c2\u52a0\uff0c\u7b49\u4f60\u54e6\uff01", 0).show();
                break;
            case 14: /* '\016' */
                // Code 14 sets the grown list, then detaches the footer once hasMoreBuyRecords
                // becomes false.
                fragment.recordListView.setList(fragment.detailModel.getBuyRecords());
                if (!fragment.detailModel.hasMoreBuyRecords()) {
                    fragment.recordListView.detachFooterView(fragment.moreView);
                }
                break;
            case 17: /* '\021' */
                // Code 17 sets the list and then forces a reload of the list view.
                fragment.recordListView.setList(fragment.detailModel.getBuyRecords());
                fragment.recordListView.reload();
                // The footer is added again whenever more records exist (a footer already shown
                // is not added twice), and is created first when moreView is null.
                if (fragment.detailModel.hasMoreBuyRecords()) {
                    if (fragment.moreView == null) {
                        fragment.moreView = new MoreView(fragment.getContext());
                    }
                    fragment.recordListView.addFooterView(fragment.moreView);
                }
            break;
        }
        // Returning false leaves the message unconsumed.
        return false;
    }
}
