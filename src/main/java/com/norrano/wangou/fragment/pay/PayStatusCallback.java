/*
 * Handles session status: what -1 sends the user to login, and 1 refreshes the payment view, then
 * asks the bonus cache for bonuses, whose replies go to the registered BonusLoadCallback.
 */
package com.norrano.wangou.fragment.pay;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.norrano.wangou.LoginActivity;

class PayStatusCallback implements Handler.Callback{
	final OrderFragment fragment;
	PayStatusCallback(OrderFragment fragment){
		this.fragment = fragment;
	}
	@Override
	public boolean handleMessage(Message msg) {
		switch(msg.what) {
		case -1: {
			Intent it = new Intent(fragment.getContext(), LoginActivity.class);
			fragment.startActivity(it);
			break;
		}
		case 1: {
            // 更新视图
			fragment.updatePaymentView();
			// 查询红包
			fragment.bonusManager.requestBonus();
			break;
		}
		}
		return false;
	}
}
