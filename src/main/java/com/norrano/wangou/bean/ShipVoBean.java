package com.norrano.wangou.bean;

import java.io.Serializable;

/**
 * 发货信息
 */
public class ShipVoBean implements Serializable {

	private long id;
	private String deliverySn;
	private String deliveryCompanyName;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getDeliverySn() {
		return deliverySn;
	}

	public void setDeliverySn(String deliverySn) {
		this.deliverySn = deliverySn;
	}

	public String getDeliveryCompanyName() {
		return deliveryCompanyName;
	}

	public void setDeliveryCompanyName(String deliveryCompanyName) {
		this.deliveryCompanyName = deliveryCompanyName;
	}
}
