/*
 * Loads the detail of one item in an order. Set the order and item ids, register listeners, call
 * load, then read getDetail after RESULT_SUCCESS. The request uses this loader's own
 * OrderDetailHandler, which stores the detail and clears loading.
 */
package com.norrano.wangou.request;

import android.os.Handler;
import android.os.Handler.Callback;
import android.os.Message;

import com.norrano.wangou.bean.UserOrderItemDetailBean;
import com.norrano.wangou.manager.ShopManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单详情加载类
 * 
 */
public class OrderDetailLoader {
	UserOrderItemDetailBean detail;
	boolean loading = false;
	private Handler handler = new OrderDetailHandler(this);
	private List<Callback> listeners;
	private long detailId;// 商品ID
	private long orderId;// 订单ID

	public OrderDetailLoader() {
		super();
		listeners = new ArrayList<Callback>();
	}

	public void addListener(Callback c) {
		if (c != null && !listeners.contains(c))
			listeners.add(c);
	}

	public void removeListener(Callback c) {
		if (c != null && listeners.contains(c))
			listeners.remove(c);
	}

	public void notifyListeners(int what) {
		Message msg = new Message();
		msg.what = what;
		for (Callback c : listeners) {
			if (c != null)
				c.handleMessage(msg);
		}
	}

	/**
	 * 
	 * 设置此对象从后台取数的商品ID
	 * 
	 * @param id
	 */
	public void setDetailId(long id) {
		this.detailId = id;
	}

	/**
	 * 
	 * 设置此对象从后台取数的订单ID
	 * 
	 * @param id
	 */
	public void setOrderId(long id) {
		this.orderId = id;
	}

	/**
	 * Lets a caller supply a detail directly; a later successful load replaces it.
	 */
	public void setDetail(UserOrderItemDetailBean detail) {

		this.detail = detail;
	}

	/**
	 * Ignored while a request is pending; both ids are sent as they are, and an id that was never
	 * set is sent as 0.
	 */
	public void load() {
		if (loading)
			return;
		loading = true;
		ShopManager.getInstance().fetchOrderCodes(handler, orderId, detailId);

	}

	public UserOrderItemDetailBean getDetail() {
		return detail;
	}

	public static final int RESULT_SUCCESS = 1;
	public static final int RESULT_FAILED = 2;
}
