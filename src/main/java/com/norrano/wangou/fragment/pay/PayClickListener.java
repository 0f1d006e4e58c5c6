/*
 * Starts payment when the member is logged in: shows the loading dialog, passes the chosen pay
 * type to setTradeNo, then calls requestBonus with the balance checkbox state and the selected
 * bonus, or null when none is selected. A logged-out user is sent to the login screen for a result
 * instead.
 */
package com.norrano.wangou.fragment.pay;

import android.content.Intent;
import android.view.View;

import com.norrano.wangou.LoginActivity;
import com.norrano.wangou.request.MemberManager;

class PayClickListener implements View.OnClickListener{
	final OrderFragment fragment;
	PayClickListener(OrderFragment fragment){
		this.fragment = fragment;
	}
	@Override
	public void onClick(View v) {
		if (MemberManager.getInstance().isLoggedIn()) {
			if (fragment.loadingDialog != null) {
				fragment.loadingDialog.show();
			}
			if (fragment.payDataManager != null) {
				fragment.payDataManager.setTradeNo(fragment.payType);
			}
			// -1 means no bonus; otherwise the index points into the static bonusList.
			if (OrderFragment.selectedBonusIndex != -1) {
				fragment.payDataManager
						.requestBonus(
								fragment.balanceCheckBox
										.isChecked(),
								OrderFragment.bonusList
										.get(OrderFragment.selectedBonusIndex));
			} else {
				fragment.payDataManager.requestBonus(
						fragment.balanceCheckBox.isChecked(), null);
			}
		} else {
			Intent it = new Intent(fragment.getContext(), LoginActivity.class);
			fragment.startActivityForResult(it,
					OrderFragment.REQUEST_CODE_LOGIN);
		}
	}
}
