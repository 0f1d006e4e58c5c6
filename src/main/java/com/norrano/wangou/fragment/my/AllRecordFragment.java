/*
 * Screen for the user's buy activities. It registers managerCallback on a new UserRecordCenter,
 * puts a LoadingFragment in the all_record_state container and asks for refreshUserBuyActivities;
 * onDestroy removes the listener again.
 */
package com.norrano.wangou.fragment.my;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norrano.wangou.R;
import com.norrano.wangou.fragment.BaseFragment;
import com.norrano.wangou.fragment.common.LoadingFragment;
import com.norrano.wangou.request.UserRecordCenter;

/**
 * Every view gets its own UserRecordCenter instead of a shared one, so the records it loads belong to
 * this fragment alone.
 */
public class AllRecordFragment extends BaseFragment {
	UserRecordCenter recordManager;
	View.OnClickListener clickListener = new AllRecordRetryClickListener(this);

	private Handler.Callback managerCallback = new AllRecordStateHandler(this);

	public AllRecordFragment() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_all_record, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		recordManager = new UserRecordCenter();
		recordManager.addListener(managerCallback);

		// The loading view is placed before the request starts, so the state container has content
		// while waiting.
		addFragment(R.id.all_record_state, new LoadingFragment());
		recordManager.refreshUserBuyActivities();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		recordManager.removeListener(managerCallback);
	}

}
