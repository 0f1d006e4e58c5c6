/*
 * One cart line: the goods and how many units of it are in the cart, with helpers that move the
 * count while clamping it.
 */
package com.norrano.wangou.request;

import com.norrano.wangou.bean.GoodsVoBean;

public class CartItem {
	GoodsVoBean goods;
	long count;
	final CartManager owner;
	public CartItem(CartManager o) {owner= o;}
	public GoodsVoBean getGoods() {return goods;}
	/**
	 * 本期购物车中这一电商期活动商品的数量
	 */
	public long getCount() {return count;}
	/**
	 * Adds max and caps the result at the remaining stock; for example, count 5, max 10 and remain
	 * 12 give 12.
	 */
	public void increaseCount(int max) {
		int remain = goods.getRemain();
		long req= count + max;
		
		if(req >= remain) // 此时应该停止增加
			count= remain;
		else
			count= req;
	}
	/**
	 * Subtracts max with a floor of 1; for example, count 1 and max 1 stays 1.
	 */
	public void decreaseCount(int max) {
		long req= count - max; 
		if(req <= 0) // 此时应该停止减少
			count= 1;
		else
			count= req;
	}
	/**
	 * Subtracts max but never goes below 10; for example, count 30 gives 20 and count 15 gives 10.
	 */
	public void reduceToMinimum(int max) {
		long req= count - max;
		if(req > 10)
			count= req;
		else
			count= 10; // 此时应该停止减少
	}
	public void setCount(int i) {count= i;}
}
