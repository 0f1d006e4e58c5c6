/*
 * Routes cart responses by MesData type to the owning CartManager: 16390 replaces the item list,
 * 16456 answers a cart check started by CartSubmitter, and other types are ignored.
 */
package com.norrano.wangou.request;

import android.os.Handler;
import android.os.Message;

import com.norrano.wangou.beando.MesData;

class CartHandler extends Handler {
	final CartManager owner;
	CartHandler(CartManager o) {owner= o;}
	public void handleMessage(Message msg)
	{
		MesData md = (MesData)msg.obj;
		switch(md.getType())
		{
			case 16390:
				owner.items.handleResponse(md);
				break;
			case 16456:
				owner.submitter.handleResponse(md);
				break;
			default:
				break;
		}
		super.handleMessage(msg);
	}
}
