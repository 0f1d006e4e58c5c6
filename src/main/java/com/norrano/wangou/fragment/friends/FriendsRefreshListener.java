/*
 * Handles the swipe-to-refresh gesture on the friends list by forcing the fragment's data manager
 * to reload. It does nothing while the manager is not yet set.
 */
package com.norrano.wangou.fragment.friends;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * 我的好友刷新功能
 *
 */
class FriendsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
	final FriendsListFragment fragment;

	FriendsRefreshListener(FriendsListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onRefresh() {
		if (fragment.dataManager != null) {
			fragment.dataManager.loadNextPageForced();
		}
	}

}
