/*
 * Forwards a click on a purchase-record row to one of the adapter's three ItemActionListener
 * callbacks, chosen by action type: 1 calls the first, 2 the second and 3 the third.
 */
package com.norrano.wangou.fragment.my.adapter;

import android.view.View;

class UserBuyActivityClickListener implements View.OnClickListener{

	private int position;
	private int actionType;
	final UserBuyActivityAdapter adapter;
	
	UserBuyActivityClickListener(UserBuyActivityAdapter adapter,int position,int actionType){
		this.adapter = adapter;
		this.position = position;
		this.actionType = actionType;
	}
	
	@Override
	public void onClick(View v) {
		// The listener field is read from the adapter at click time, so a listener set later still
		// receives clicks. Any other action type falls through to default and does nothing.
		switch (actionType) {
		case 1:
			if(adapter.itemActionListener!=null)
				adapter.itemActionListener.onFirstAction(v,position);
			break;
		case 2:
			if(adapter.itemActionListener!=null)
				adapter.itemActionListener.onSecondAction(v,position);
			break;
		case 3:
			if(adapter.itemActionListener!=null)
				adapter.itemActionListener.onThirdAction(v,position);
			break;
		default:
			break;
		}
	}
}
