/*
 * Keeps the all-records list view in step with the record manager's messages. Depending on the
 * message it swaps the adapter's items, ends the swipe-refresh spinner, adds or removes the
 * load-more footer, or opens login. The fragment's footerView field is set to null whenever the
 * footer is removed here. A new one is added only when that field is null, so this handler never
 * stacks two footers.
 */
package com.norrano.wangou.fragment.my;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.norrano.wangou.LoginActivity;
import com.norrano.wangou.view.MoreView;

class AllRecordListHandler implements Handler.Callback {

    final AllRecordListFragment owner;

    AllRecordListHandler(final AllRecordListFragment owner) {
        this.owner = owner;
    }

    @Override
    public boolean handleMessage(final Message message) {
        switch (message.what) {
            case 54:
                // Message 54: once the manager reports no more pages, the footer is detached
                // before the items are replaced.
                if (!owner.recordManager.hasMoreUserBuyActivities()) {
                    owner.listView.removeFooterView(owner.footerView);
                    owner.footerView = null;
                }
                owner.recordAdapter.replaceItems(owner.recordManager.getUserBuyActivities());
                break;
            case 58:
                owner.refreshLayout.setRefreshing(false);
                break;
            case 57:
                // Message 57 can report more pages after the footer was dropped, so a footer is
                // recreated only when more pages exist and footerView is null.
                if (owner.recordManager.hasMoreUserBuyActivities() && owner.footerView == null) {
                    owner.footerView = new MoreView(owner.getContext());
                    owner.listView.addFooterView(owner.footerView);
                }
                owner.recordAdapter.replaceItems(owner.recordManager.getUserBuyActivities());
                owner.refreshLayout.setRefreshing(false);
                break;
            case 59:
                owner.refreshLayout.setRefreshing(false);
                break;
            // Message 591 updates the rows without touching the footer or the spinner.
            case 591:
                owner.recordAdapter.replaceItems(owner.recordManager.getUserBuyActivities());
                break;
            case 60:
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
