/*
 * Opens FriendsDetailActivity from the empty friends screen with extra "frg" set to 2. It starts
 * the activity for a result, so the fragment's onActivityResult gets the outcome under
 * FriendsActivity.resultCode as the request code.
 */
package com.norrano.wangou.fragment.friends;

import android.content.Intent;
import android.view.View;

import com.norrano.wangou.FriendsActivity;
import com.norrano.wangou.FriendsDetailActivity;

/**
 * 好友详情
 *
 */
class FriendsDetailClickListener implements View.OnClickListener {
	final FriendsListEmptyFragment fragment;

	FriendsDetailClickListener(FriendsListEmptyFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(fragment.getActivity(),
				FriendsDetailActivity.class);
		intent.putExtra("frg", 2);
		fragment.startActivityForResult(intent,FriendsActivity.resultCode);
	}

}
