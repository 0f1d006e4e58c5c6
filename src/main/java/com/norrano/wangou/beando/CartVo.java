/*
 * Keeps the cart as process-wide static state and routes cart uploads and refreshes through the
 * ShopManager singleton.
 */
package com.norrano.wangou.beando;

import com.norrano.wangou.bean.GoodsVoBean;
import com.norrano.wangou.manager.ShopManager;
import com.norrano.wangou.util.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CartVo implements Serializable {

	/**
	 * A synchronized list guards single calls, but iterating over it still needs a synchronized
	 * block on the list itself.
	 */
	public static List<GoodsVoBean> mCartList = Collections
			.synchronizedList((new ArrayList<GoodsVoBean>()));

	public static long mHavePay = 0;
	
	/**
	 * Uploads the list it is given, which need not be mCartList.
	 */
	public static void saveGoods(List<GoodsVoBean> mlist) {
		ShopManager.getInstance().uploadCart(mlist);
	}
	
	/**
	 * Empties the local list before asking ShopManager to refresh, then logs the clear.
	 */
	public static void clearCartByPaySucced(){
		mCartList.clear();
		ShopManager.getInstance().refreshCart();
		Logger.error(CartVo.class, "---支付成功后，删除购物车中所有商品---");
	}
}
