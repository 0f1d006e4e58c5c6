/*
 * A swipe-refresh gesture asks the record manager to load previous buy records; the list handler
 * stops the spinner afterwards.
 */
package com.norrano.wangou.fragment.my;

class BuyRecordRefreshListener implements android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener {

    final BuyRecordListFragment owner;

    BuyRecordRefreshListener(final BuyRecordListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh() {
        owner.recordManager.loadPreviousUserBuyRecords();
    }
}
