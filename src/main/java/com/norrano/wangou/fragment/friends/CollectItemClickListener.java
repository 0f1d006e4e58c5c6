/*
 * Sends a cancel request for the tapped row's id through ShopManager, with the fragment's handler
 * receiving the reply.
 */
package com.norrano.wangou.fragment.friends;

import android.view.View;

import com.norrano.wangou.fragment.friends.adapter.OnItemCancelListener;
import com.norrano.wangou.manager.ShopManager;

/**
 * 取消点击事件监听
 *
 */
class CollectItemClickListener implements OnItemCancelListener {
	final FriendsCollectListFragment fragment;

	CollectItemClickListener(FriendsCollectListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onCancel(View view, int position) {
		// Saved so that CollectInviteHandler knows which row to remove once the reply arrives.
		fragment.pageIndex = position;
		int actId = fragment.adapter.getBean(position).getId();

		ShopManager.getInstance().refuseCollect(fragment.handler, actId);

	}

}
