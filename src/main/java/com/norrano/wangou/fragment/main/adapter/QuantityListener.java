package com.norrano.wangou.fragment.main.adapter;

import com.norrano.wangou.request.CartItem;

/**
 * Callbacks from the quantity row; onQuantityChanged gets the value already clamped to at least 1
 * and at most the remaining stock.
 */
public interface QuantityListener {
	/**
	 * 选定某项
	 *
	 * @param item
	 */
	void onItemSelected(CartItem item);


	/**
	 * 增加数量事件
	 *
	 * @param item
	 */
	void onQuantityIncreased(CartItem item);

	/**
	 * 减少数量事件
	 *
	 * @param item
	 */
	void onQuantityDecreased(CartItem item);

	/**
	 * 数量直接输入
	 *
	 * @param item
	 * @param quantity
	 */
	void onQuantityChanged(CartItem item, int quantity);
}
