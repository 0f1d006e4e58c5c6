/*
 * Closes the payment result screen: selects tab 0 through TabNotifier and finishes the hosting
 * activity.
 */
package com.norrano.wangou.fragment.pay;

import android.view.View;

import com.norrano.wangou.fragment.main.TabNotifier;

class ResultCloseClickListener implements View.OnClickListener{
	final ResultFragment fragment;
	ResultCloseClickListener(ResultFragment fragment){
		this.fragment = fragment;
	}
	@Override
	public void onClick(View v) {
		TabNotifier.getInstance().selectTab(0);
		fragment.getActivity().finish();
	}
}
