package com.norrano.wangou.beando;

import java.util.List;
import java.util.ArrayList;
import com.norrano.wangou.bean.UserBuyActivityVoBean;

/**
 * 夺宝记录的一页
 */
public class UserBuyOrderItem extends PageBean {

	private List<UserBuyActivityVoBean> orderItems = new ArrayList<UserBuyActivityVoBean>();

	public List<UserBuyActivityVoBean> getOrderItems() {
		return orderItems;
	}

	public void setOrderItems(List<UserBuyActivityVoBean> orderItems) {
		this.orderItems = orderItems;
	}
}
