/*
 * Sends the cart for a stock check and passes the reply to CartManager.handleSoldOut. The
 * submitting flag drops further submissions until CartHandler delivers a 16456 response, whatever
 * its state code.
 */
package com.norrano.wangou.request;

import com.norrano.wangou.bean.GoodsVoBean;
import com.norrano.wangou.bean.RemainVoBean;
import com.norrano.wangou.beando.MesData;
import com.norrano.wangou.manager.ShopManager;

import java.util.List;

/**
 * cart management support class.
 * 
 */
class CartSubmitter {
	final CartManager owner;
	private boolean submitting;
	CartSubmitter(CartManager o) {
		owner= o;
		submitting= false;
	}
	
	synchronized void submitGoods(List<GoodsVoBean> goods) {
		if(submitting) return;
		submitting= true;
		ShopManager.getInstance().checkCartActivities(owner.handler, goods);
	}

	public void handleResponse(MesData md) {
		switch(md.getStateCode()) {
		case 256:
			List<RemainVoBean> remains = (List<RemainVoBean>)md.getObj();
			// Only state 256 carries the remain list; other codes just release the flag.
			owner.handleSoldOut(remains);
			break;
		default:
			break;
		}
		
		submitting= false;
	}
}
