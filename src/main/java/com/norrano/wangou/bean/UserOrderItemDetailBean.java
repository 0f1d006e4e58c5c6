package com.norrano.wangou.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 一次购买的夺宝号码详情
 */
public class UserOrderItemDetailBean implements Serializable {

	private ActivityVoBean activity;
	private List<UserBuyActivityVoBean> orderItems;
	private long totalQuantity;

	public ActivityVoBean getActivity() {
		return activity;
	}

	public void setActivity(ActivityVoBean activity) {
		this.activity = activity;
	}

	public List<UserBuyActivityVoBean> getOrderItems() {
		return orderItems;
	}

	public void setOrderItems(List<UserBuyActivityVoBean> orderItems) {
		this.orderItems = orderItems;
	}

	public long getTotalQuantity() {
		return totalQuantity;
	}

	public void setTotalQuantity(long totalQuantity) {
		this.totalQuantity = totalQuantity;
	}
}
