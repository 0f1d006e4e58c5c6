/*
 * Screen for the saved-address list. It places a navigation bar with a title and an add-address
 * subtitle, registers a callback with the DataCenter singleton, puts a LoadingFragment in the
 * content container and asks the manager to refresh the address list. Whenever a child screen
 * returns RESULT_ADDRESS_SAVED, it passes that code on as its activity's result and finishes.
 */
package com.norrano.wangou.fragment.my;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norrano.wangou.R;
import com.norrano.wangou.fragment.BaseFragment;
import com.norrano.wangou.fragment.common.LoadingFragment;
import com.norrano.wangou.fragment.common.NavigationFragment;
import com.norrano.wangou.request.DataCenter;

public class AddressRecordFragment extends BaseFragment {
	/**
	 * Read from the launching activity's intent; it is false when the "result_finish" extra is
	 * absent.
	 */
	boolean finishOnResult = false;
	private View.OnClickListener backClickListener = new AddressRecordAddClickListener(this);

	View.OnClickListener navClickListener = new AddressRecordLoadClickListener(this);

	DataCenter addressManager;
	private Handler.Callback managerCallback = new AddressRecordStateCallback(this);

	public AddressRecordFragment() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_address_record, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		finishOnResult = getActivity().getIntent().getBooleanExtra("result_finish", false);

		final NavigationFragment f = new NavigationFragment();
		f.setTitle(getResources().getString(R.string.my_address));
		f.setSubtitle(getResources().getString(R.string.address_add));
		f.setFirstClickListener(backClickListener);
		addFragment(R.id.address_record_navigation_layout, f);

		addressManager = DataCenter.getInstance();
		addressManager.addCallback(managerCallback);
		// The flag is passed to the manager before the refresh below is requested.
		addressManager.setAddressDirty(finishOnResult);

		// The loading view fills the content container while refreshAddressList runs.
		addFragment(R.id.iRecordContent, new LoadingFragment());
		addressManager.refreshAddressList();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		addressManager.removeCallback(managerCallback);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Switches on the result code rather than the request code, so any child screen that
		// returns 1618 closes this activity with that same code; every other result is ignored.
		switch (resultCode) {
			case AddressAddFragment.RESULT_ADDRESS_SAVED: {
				getActivity().setResult(AddressAddFragment.RESULT_ADDRESS_SAVED);
				getActivity().finish();
				break;
			}
		}
	}
}
