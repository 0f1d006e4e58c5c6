package com.norrano.wangou.fragment.my;

import com.norrano.wangou.view.EndOfListListener;

/**
 * Loads the next page of win records once the last row of the list is visible.
 */
class WinnerListScrollListener extends EndOfListListener {

    final WinnerRecordListFragment owner;

    WinnerListScrollListener(final WinnerRecordListFragment owner) {
        this.owner = owner;
    }

    @Override
    protected void loadMore() {
        owner.recordRepository.loadMoreLuckyWins();
    }
}
