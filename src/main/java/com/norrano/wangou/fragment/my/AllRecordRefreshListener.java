/*
 * A swipe-refresh gesture asks the record manager to load previous buy activities; the list
 * handler later stops the spinner.
 */
package com.norrano.wangou.fragment.my;

class AllRecordRefreshListener implements android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener {

    final AllRecordListFragment owner;

    AllRecordRefreshListener(final AllRecordListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh() {
        owner.recordManager.loadPreviousUserBuyActivities();
    }
}
