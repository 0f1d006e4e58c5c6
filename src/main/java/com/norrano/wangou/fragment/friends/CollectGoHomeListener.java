/*
 * Handles the detail tap on a collect row. It passes that row's activity object to the fragment's
 * session manager, switches the shared TabNotifier to tab 3, and then opens MainActivity.
 */
package com.norrano.wangou.fragment.friends;

import android.content.Intent;
import android.view.View;

import com.norrano.wangou.MainActivity;
import com.norrano.wangou.fragment.friends.adapter.OnItemActionListener;
import com.norrano.wangou.fragment.main.TabNotifier;

/**
 * 立即购买按钮监听
 *
 */
class CollectGoHomeListener implements OnItemActionListener {
	final FriendsCollectListFragment fragment;

	CollectGoHomeListener(FriendsCollectListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onAction(View view, int position) {
		fragment.adapter.getBean(position).getId();
		fragment.sessionManager.addActivity(fragment.adapter.getBean(position).getActivityVo());
		TabNotifier.getInstance().selectTab(3);
		Intent intent = new Intent(fragment.getContext(), MainActivity.class);
		fragment.startActivity(intent);
	}



}
