/*
 * Maps the checked radio button to the payType string that PayClickListener later passes to
 * setTradeNo; any other id leaves payType unchanged.
 */
package com.norrano.wangou.fragment.pay;

import android.widget.RadioGroup;

import com.norrano.wangou.R;

class PayMethodCheckListener implements RadioGroup.OnCheckedChangeListener{
	final OrderFragment fragment;

	PayMethodCheckListener(OrderFragment fragment){
		this.fragment = fragment;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		switch (checkedId) {
		case R.id.pay_0:

			fragment.payType = "wx";
			break;
		case R.id.pay_01:
			fragment.payType = "bfb";
			break;
		case R.id.pay_1:

			fragment.payType = "alipay";
			break;
		}
	}

}
