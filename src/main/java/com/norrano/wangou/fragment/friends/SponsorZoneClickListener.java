/*
 * Opens ZoneActivity for the sponsor of a tapped collect row. It passes "frg" 11 and the sponsor's
 * id as "userId", the same extras FriendsItemClickListener sends for a friend.
 */
package com.norrano.wangou.fragment.friends;

import android.content.Intent;
import android.view.View;

import com.norrano.wangou.ZoneActivity;
import com.norrano.wangou.fragment.friends.adapter.OnItemSponsorListener;

/**
 * 抢客头像访问个人动态
 *
 */
class SponsorZoneClickListener implements OnItemSponsorListener {
	final FriendsCollectListFragment fragment;

	SponsorZoneClickListener(FriendsCollectListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onSponsor(View view, int position) {
		Long userId = fragment.adapter.getBean(position).getSponsor().getId();
		Intent intent = new Intent(fragment.getActivity(), ZoneActivity.class);
		intent.putExtra("frg", 11);
		intent.putExtra("userId", userId);
		fragment.startActivity(intent);
	}

}
