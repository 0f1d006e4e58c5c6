package com.norrano.wangou.fragment.my;

import android.annotation.SuppressLint;

import com.norrano.wangou.request.DataCenter;

/**
 * Add-address form shown inside the delivery address screen; it is the plain add form working on
 * the address manager that screen hands in.
 */
@SuppressLint("ValidFragment")
public class ExpressAddressAddFragment extends AddressAddFragment {

	/**
	 * 1 when the form is shown because no address exists yet.
	 */
	int stateType;

	public ExpressAddressAddFragment() {
	}

	public ExpressAddressAddFragment(DataCenter addressManager) {
		this.addressManager = addressManager;
	}

	public void setStateType(int stateType) {
		this.stateType = stateType;
	}
}
