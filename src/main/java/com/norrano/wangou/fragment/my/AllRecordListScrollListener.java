package com.norrano.wangou.fragment.my;

import com.norrano.wangou.view.EndOfListListener;

/**
 * Loads the next page of all records once the last row of the list is visible.
 */
class AllRecordListScrollListener extends EndOfListListener {

    final AllRecordListFragment owner;

    AllRecordListScrollListener(final AllRecordListFragment owner) {
        this.owner = owner;
    }

    @Override
    protected void loadMore() {
        owner.recordManager.loadMoreUserBuyActivities();
    }
}
