/*
 * Shows the manager's addresses in a ListView, but only when a DataCenter was passed through the
 * constructor. The adapter is built from getAddressList(), item taps go to
 * AddressRecordItemClickListener, and managerCallback stays registered with the manager until
 * onDestroy.
 */
package com.norrano.wangou.fragment.my;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.norrano.wangou.R;
import com.norrano.wangou.fragment.BaseFragment;
import com.norrano.wangou.fragment.my.adapter.MemberAddressAdapter;
import com.norrano.wangou.request.DataCenter;

/**
 * Lint is silenced because the fragment takes a DataCenter in a constructor that the system does
 * not call when it recreates fragments.
 */
@SuppressLint("ValidFragment")
public class AddressRecordListFragment extends BaseFragment {
	DataCenter addressManager;

	private ListView listView;

	MemberAddressAdapter addressAdapter;
	private AdapterView.OnItemClickListener itemClickListener = new AddressRecordItemClickListener(this);

	private Handler.Callback managerCallback = new AddressRecordListHandler(this);

	public AddressRecordListFragment() {
	}

	/**
	 * This is the only place addressManager is set; without it the fragment shows just its
	 * inflated layout, with no adapter or listeners.
	 */
	public AddressRecordListFragment(DataCenter addressManager) {
		this.addressManager = addressManager;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_address_record_list, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		if (addressManager != null) {
			addressManager.addCallback(managerCallback);

			addressAdapter = new MemberAddressAdapter(getContext(), addressManager.getAddressList());
			listView = (ListView) view.findViewById(R.id.address_list_list);
			listView.setOnItemClickListener(itemClickListener);
			listView.setAdapter(addressAdapter);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// no manager when recreated through the no-arg constructor
		if (addressManager != null) {
			addressManager.removeCallback(managerCallback);
		}
	}
}
