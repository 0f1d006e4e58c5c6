/*
 * Watches the friends list while it scrolls. Swipe-to-refresh is enabled only while the first row
 * sits flush at the top. When scrolling stops with the last row visible, the next page is
 * requested.
 */
package com.norrano.wangou.fragment.friends;

import android.view.View;
import android.widget.AbsListView;

/**
 * 好友列表滚动监听
 *
 */
class FriendsScrollListener implements AbsListView.OnScrollListener {
	final FriendsListFragment fragment;

	FriendsScrollListener(FriendsListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		switch (scrollState) {
		case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
			if (fragment.loading) {
				fragment.dataManager.loadNextPage();
			}

			break;

		default:
			break;
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
		View firstView = fragment.listView.getChildAt(firstVisibleItem);
		if (firstVisibleItem == 0
				&& (firstView == null || firstView.getTop() == 0)) {
			fragment.refreshLayout.setEnabled(true);
		} else {
			fragment.refreshLayout.setEnabled(false);
		}

		// True when the last row is on screen, e.g. first row 10 plus 5 visible equals 15 total.
		// The flag is read when scrolling goes idle.
		fragment.loading = (firstVisibleItem + visibleItemCount == totalItemCount);
	}

}
