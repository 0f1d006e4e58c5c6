/*
 * Forwards responses of type 16469 to its PendingBonusLoader and drops every other type.
 */
package com.norrano.wangou.request;

import android.os.Handler;
import android.os.Message;

import com.norrano.wangou.beando.MesData;

class ListHandler extends Handler {
	final PendingBonusLoader owner;
	ListHandler(PendingBonusLoader i) {owner= i;}
	public void handleMessage(Message msg)
	{
		MesData md = (MesData)msg.obj;
		switch(md.getType())
		{
			case 16469:
				owner.handleResponse(md);
				break;
			default:
				break;
		}
	}
}
