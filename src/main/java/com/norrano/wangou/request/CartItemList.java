/*
 * Holds the cart's items and their unit total for CartManager. Every change goes through addGoods,
 * removeItem, clear or a count method, and each of these ends in recalcTotal so getTotal stays in
 * step with the list. Items are keyed by activity id, goods with special 10 move in steps of 10
 * units, and counts are capped by the remaining stock. handleResponse fills the list from a server
 * load, and saveGoods writes it back through CartVo.
 */
package com.norrano.wangou.request;

import android.util.Log;

import com.norrano.wangou.bean.GoodsVoBean;
import com.norrano.wangou.beando.CartVo;
import com.norrano.wangou.beando.MesData;
import com.norrano.wangou.util.Logger;

import java.util.ArrayList;
import java.util.List;

class CartItemList {
	List<CartItem> items;
	private long total;
	final CartManager owner;
	CartItemList(CartManager o) {
		owner= o;
		items= new ArrayList<CartItem>();
	}                           
	private void replaceGoods(List<GoodsVoBean> goods) {
		items.clear();
		for(GoodsVoBean v : goods) {
			CartItem i= new CartItem(owner);
			i.goods= v;
			// Counts come from the goods' nums field, which is the same field saveGoods writes.
			i.count= (int) v.getNums();
			items.add(i);
			Log.d("mybanner", "items="+items.size());
		}
	}
	final void saveGoods() {
		List<GoodsVoBean> goods= new ArrayList<GoodsVoBean>();
		GoodsVoBean g;
		for(CartItem i : items) {
			g= i.getGoods();
			// Writes the current count into the goods object itself before saving.
			g.setNums(i.count);
			goods.add(g);
		}
		CartVo.saveGoods(goods);
	}
	
	final List<CartItem> getItems() {return items;}
	final long getTotal() {return total;}

	void addGoods(GoodsVoBean g) {
		if(g == null) return;
		// An existing item for the same activity id has its count raised instead of a second item
		// being added.
		CartItem founded= findItem(g); 
		if(founded == null) {
			founded= new CartItem(owner);
			founded.goods= g;
			//special为10的商品以10件为单位
			if(g.getSpecial() == 10){
				if(g.getRemain() >=10)
					founded.count= 10;
				else
					founded.count= g.getRemain();
			}else{
				founded.count= 1;
			}
			items.add(founded);
		} else {
			//special为10的商品以10件为单位
			if(g.getSpecial() == 10){
				founded.increaseCount(10);//超出剩余数时取剩余数
			}else{
				founded.increaseCount(1);//超出剩余数时取剩余数
			}
		}
		recalcTotal();
	}
	
	void removeItem(CartItem item) {
		if(items.contains(item)) {
			items.remove(item);
			recalcTotal();
		}
	}
	
	final void clear() {
		items.clear();
		recalcTotal();
	}
	
	void decreaseItem(CartItem item) {
		if(item == null) return;
		GoodsVoBean good = item.getGoods();
		int special = 0;
		if(good != null){
			special = good.getSpecial();
		}
		//special为10的商品以10件为单位
		if(special == 10){
			item.increaseCount(10);//超出剩余数时取剩余数
		}else{
			item.increaseCount(1);//超出剩余数时取剩余数
		}
		recalcTotal();
	}
	
	/**
	 * For special-10 goods, the count is rounded to the nearest multiple of 10, with a remainder
	 * of 5 or more rounding up. reduceToMinimum then takes 10 off with a floor of 10: 27 rounds to
	 * 30 and ends at 20, and 14 rounds to 10 and ends at 10. Other goods lose 1 with a floor of 1.
	 */
	final void adjustItemCount(CartItem item) {
		if(item == null) return;
		GoodsVoBean good = item.getGoods();
		int special = 0;
		if(good != null){
			special = good.getSpecial();
		}
		//special为10的商品以10件为单位
		if(special == 10){
		    //以下方法为取余运算
			long count = item.getCount();
			int dec = (int)(count/10);//取倍
			int yu = (int)(count%10);//取余
			if(yu < 5){
				yu = 0;//余数小于5，就按倍数计算
			}else{
				yu = 1;//余数大于等于5，按多一份计算
			}
			dec = dec+yu;
			count = dec * 10;//设定的购物车数量
			item.setCount((int)count);//数量变更
			item.reduceToMinimum(10);
		}else{
			item.decreaseCount(1);//如果数量小于1，则为1
		}
		
		recalcTotal();
	}
	
	/**
	 * 
	 * 直接设置购物车中指定一期的商品数量
	 * 
	 * @param item 购物车中的一项记录
	 * @param i 商品数量
	 */
	final void setItemCount(CartItem item, int i) {
		if(item == null) return;
		GoodsVoBean good = item.getGoods();
		int special = 0;
		int remain = 0;
		if(good != null){
			remain = good.getRemain();
			special = good.getSpecial();
			Logger.info(getClass(), "--remain---"+remain);
		}
		//special为10的商品以10件为单位
		if(special == 10){
			//以下方法为取余运算
			int dec = i/10;//取倍
			int yu = i%10;//取余
			if(yu < 5){
				yu = 0;//余数小于5，就按倍数计算
			}else{
				yu = 1;//余数大于等于5，按多一份计算
			}
			// A rounded value of 10 or less becomes 10 when at least 10 remain, and anything above
			// remain becomes remain. For example, with remain 50: i 23 gives 20, i 4 gives 10, and
			// i 68 rounds to 70 and gives 50.
			dec = dec*10+yu*10;
			if(dec <= remain){
				if(dec<= 10 && remain >= 10){
					item.setCount(10);
				}else{
					item.setCount(dec);
				}
			}else{
				item.setCount(remain);
			}
		}else{
			// Other goods take the smaller of i and remain; with null goods, remain is 0, so the
			// count becomes at most 0.
			item.setCount((i > remain ? remain : i));
		}
		
		recalcTotal();
	}
	
	/**
	 * Matches by activity id only, which keeps one item per activity.
	 */
	private CartItem findItem(GoodsVoBean v) {
		if(v == null) return null;
		for(CartItem i : items) {
			if(i.goods.getActivityId() == v.getActivityId()) return i;
		}
		return null;
	}
	
	/**
	 * Sums the counts into an int; for example, items of 10 and 3 give 13.
	 */
	final void recalcTotal() {
		int t= 0;
		for(CartItem i : items) {
			t+= i.count;
		}
		total= t;
	}
	
	public void handleResponse(MesData resp) {
		List<GoodsVoBean> goods;
		switch(resp.getStateCode()){
		case 256:
			goods = (List<GoodsVoBean>) resp.getObj();
			// A null or empty list, or any other state code, leaves the current items untouched
			// and sends no notification.
			if(goods != null && goods.size() > 0){
				replaceGoods(goods);
				owner.notifyListeners(CartManager.MSG_FIRST_ITEM);
			}
			break;
		default:
			break;
		}
	}
}
