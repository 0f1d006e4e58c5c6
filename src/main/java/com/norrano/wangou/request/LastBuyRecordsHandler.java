/*
 * Handles responses of type 16449 for a LastBuyRecordsLoader. State 256 stores the records and
 * their lucky number, and 256, 257 and 260 each notify listeners with a matching STATE_ code.
 * Loading is cleared for any state of that type.
 */
package com.norrano.wangou.request;

import android.os.Handler;
import android.os.Message;

import com.norrano.wangou.beando.LastBuyRecordsVo;
import com.norrano.wangou.beando.MesData;

class LastBuyRecordsHandler extends Handler {
	final LastBuyRecordsLoader owner;
	LastBuyRecordsHandler(LastBuyRecordsLoader o) {owner= o;}
	public void handleMessage(Message msg)
	{
		MesData md = (MesData)msg.obj;
		if(md.getType() == 16449){
			switch(md.getStateCode()) {
			case 256:
				owner.records = (LastBuyRecordsVo)md.getObj();
				owner.luckyNumber = owner.records.getLuckyNumber();
				owner.notifyListeners(LastBuyRecordsLoader.STATE_SUCCESS);
				break;
			case 257:
				owner.notifyListeners(LastBuyRecordsLoader.STATE_ERROR);
				break;
			case 260:
				owner.notifyListeners(LastBuyRecordsLoader.STATE_TIMEOUT);
				break;
			default:
				break;	
			}
			owner.loading= false;
		}
		super.handleMessage(msg);
	}
}
