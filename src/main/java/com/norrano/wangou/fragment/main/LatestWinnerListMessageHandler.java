/*
 * Handler callback that keeps the latest-winner list in step with its winnerManager. It refreshes
 * the adapter from the manager's activities, attaches or drops the MoreView footer according to
 * isHasMore, and ends the swipe-refresh spinner. The fragment's moreView field is shared state and
 * is null whenever no footer is attached.
 */
package com.norrano.wangou.fragment.main;

import android.os.Handler;
import android.os.Message;

import com.norrano.wangou.view.MoreView;

class LatestWinnerListMessageHandler implements Handler.Callback {
    final LatestWinnerListFragment fragment;

    LatestWinnerListMessageHandler(LatestWinnerListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 4:
                if (!fragment.winnerManager.isHasMore()) {
                    fragment.gridView.removeFooterView(fragment.moreView);
                    fragment.moreView = null;
                }
                fragment.winnerAdapter.replaceActivities(fragment.winnerManager.getActivities());
                break;

            case 7:
                // A footer is created only when none exists, so repeated refreshes never add a
                // second one.
                if (fragment.winnerManager.isHasMore()) {
                    if (fragment.moreView == null) {
                        fragment.moreView = new MoreView(fragment.getContext());
                        fragment.gridView.addFooterView(fragment.moreView);
                    }
                }

                fragment.winnerAdapter.replaceActivities(fragment.winnerManager.getActivities());
                fragment.swipeRefresh.setRefreshing(false);
                break;
            case 8:
            case 9:
                fragment.swipeRefresh.setRefreshing(false);
                break;

            // Code 10 only redraws the rows.
            case 10:
                fragment.winnerAdapter.replaceActivities(fragment.winnerManager.getActivities());
                break;
        }
        return false;
    }
}
