/*
 * Opens the bonus picker when the bonus cache has a list for the order total.
 */
package com.norrano.wangou.fragment.pay;

import android.content.Intent;
import android.view.View;

import com.norrano.wangou.BonusCheckActivity;
import com.norrano.wangou.bean.UserBonusVoBean;

import java.util.List;

class BonusSelectClickListener implements View.OnClickListener {
	final OrderFragment fragment;
	BonusSelectClickListener(OrderFragment fragment){
		this.fragment = fragment;
	}
	@Override
	public void onClick(View v) {
		List<UserBonusVoBean> bonusesForAmount = fragment.bonusManager
				.getBonusesForAmount(fragment.balance);
		// bonusJumping blocks a second launch until onActivityResult clears it, so repeated taps
		// open one picker; the request code is the one onActivityResult matches.
		if (bonusesForAmount != null && !fragment.bonusJumping) {
			fragment.bonusJumping = true;
			Intent itent = new Intent(fragment.getContext(),
					BonusCheckActivity.class);
			fragment.startActivityForResult(itent, OrderFragment.REQUEST_CODE_LOGIN);
		}
	}
}
