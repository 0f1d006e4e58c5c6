/*
 * Handles bonus-cache messages for OrderFragment: what 352 fills the bonus views through
 * loadBonuses, and 355 opens the login screen.
 */
package com.norrano.wangou.fragment.pay;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.norrano.wangou.LoginActivity;

class BonusLoadCallback implements Handler.Callback{
	final OrderFragment fragment;
	BonusLoadCallback(OrderFragment fragment){
		this.fragment = fragment;
	}
	@Override
	public boolean handleMessage(Message msg) {
		switch(msg.what) {
		case 352:
			fragment.loadBonuses();
			break;
		case 355: {
			Intent it = new Intent(
					fragment.getContext(), LoginActivity.class);
			fragment.startActivity(it);
			break;
		}
		}
		// Returning false leaves the message unconsumed for the Handler.
		return false;
	}
}
