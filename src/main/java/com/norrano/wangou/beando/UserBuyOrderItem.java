package com.norrano.wangou.beando;

import java.io.Serializable;
import java.util.List;
import java.util.ArrayList;
import com.norrano.wangou.bean.UserBuyActivityVoBean;

/**
 * 夺宝记录的一页
 */
public class UserBuyOrderItem implements Serializable {

	private int page;
	private int pageSize;
	private long totalRecords;
	private List<UserBuyActivityVoBean> orderItems = new ArrayList<UserBuyActivityVoBean>();

	public int getPage() {
		return page;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public long getTotalRecords() {
		return totalRecords;
	}

	public void setTotalRecords(long totalRecords) {
		this.totalRecords = totalRecords;
	}

	public List<UserBuyActivityVoBean> getOrderItems() {
		return orderItems;
	}

	public void setOrderItems(List<UserBuyActivityVoBean> orderItems) {
		this.orderItems = orderItems;
	}
}
