/*
 * Handles the order-codes response for an OrderDetailLoader. For type 16450, state 256 stores and
 * logs the detail and reports RESULT_SUCCESS, while 257 and 280 report RESULT_FAILED. The loading
 * flag is cleared for every message this handler receives, of any type.
 */
package com.norrano.wangou.request;

import android.os.Handler;
import android.os.Message;

import com.norrano.wangou.bean.UserOrderItemDetailBean;
import com.norrano.wangou.beando.MesData;
import com.norrano.wangou.util.Logger;

class OrderDetailHandler extends Handler {
	final OrderDetailLoader owner;
	OrderDetailHandler(OrderDetailLoader o) {owner= o;}
	public void handleMessage(Message msg)
	{
		MesData md = (MesData)msg.obj;
		if(md.getType() == 16450){
			switch(md.getStateCode()) {
			case 256:
				owner.detail = (UserOrderItemDetailBean)md.getObj();
				Logger.info(getClass(), owner.detail.toString());
				owner.notifyListeners(OrderDetailLoader.RESULT_SUCCESS);
				break;
			// 280 (no codes in that period) shows the error view as a failure does.
			case 280:
			case 257:
				owner.notifyListeners(OrderDetailLoader.RESULT_FAILED);
			default:
				break;	
			}
		}
		owner.loading= false;
		super.handleMessage(msg);
	}
}
