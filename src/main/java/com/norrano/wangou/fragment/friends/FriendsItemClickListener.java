/*
 * Opens ZoneActivity for a tapped friend row, passing "frg" 11 and the row's member id as
 * "userId".
 */
package com.norrano.wangou.fragment.friends;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.norrano.wangou.ZoneActivity;

/**
 * 好友列表item监听
 *
 */
class FriendsItemClickListener implements AdapterView.OnItemClickListener {
	final FriendsListFragment fragment;

	FriendsItemClickListener(FriendsListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
		Intent intent = new Intent(fragment.getActivity(),
				ZoneActivity.class);
		intent.putExtra("frg", 11);
		// The list-view position is used directly as the adapter index, which holds while the list
		// has no header views.
		intent.putExtra("userId", fragment.adapter.getBean(position).getId());
		fragment.startActivity(intent);
	}

}
