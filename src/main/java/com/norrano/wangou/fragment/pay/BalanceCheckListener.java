/*
 * Forwards each change of the balance checkbox's checked state to OrderFragment.updateBalanceView,
 * which recomputes how the order total is split and displayed.
 */
package com.norrano.wangou.fragment.pay;

import android.widget.CompoundButton;

class BalanceCheckListener implements CompoundButton.OnCheckedChangeListener{
	final OrderFragment fragment;
	BalanceCheckListener(OrderFragment fragment){
		this.fragment = fragment;
	}
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		fragment.updateBalanceView(isChecked);
	}
}
