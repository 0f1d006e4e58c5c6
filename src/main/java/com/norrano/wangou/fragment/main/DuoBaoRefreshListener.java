/*
 * Swipe-to-refresh on the DuoBao list resets the data source's goods category to null, which is
 * the only action taken on refresh.
 */
package com.norrano.wangou.fragment.main;

import android.support.v4.widget.SwipeRefreshLayout;

class DuoBaoRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
	final DuoBaoListFragment fragment;

	DuoBaoRefreshListener(DuoBaoListFragment fragment) {

		this.fragment = fragment;
	}

	@Override
	public void onRefresh() {
		fragment.dataSource.setGoodsCategory(null);
	}
}
