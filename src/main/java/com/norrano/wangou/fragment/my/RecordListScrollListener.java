package com.norrano.wangou.fragment.my;

import com.norrano.wangou.view.EndOfListListener;

/**
 * Loads the next page of the opened history once the last row of the list is visible.
 */
class RecordListScrollListener extends EndOfListListener {

    final MemberHistoryRecordListFragment owner;

    RecordListScrollListener(final MemberHistoryRecordListFragment owner) {
        this.owner = owner;
    }

    @Override
    protected void loadMore() {
        owner.recordRepository.loadMoreUserBuyHistory();
    }
}
