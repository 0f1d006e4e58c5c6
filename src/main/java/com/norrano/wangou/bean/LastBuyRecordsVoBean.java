package com.norrano.wangou.bean;

import com.norrano.wangou.util.StringUtils;

import java.io.Serializable;

/**
 * @description 最新成交bean
 */
public class LastBuyRecordsVoBean implements Serializable {

	/** 活动id */
	private Long activityId;
	/** 时分秒 */
	private int hms;
	/** 会员Id */
	private Long memberId;
	/** 会员名称 */
	private String memberName;
	/** 商品名称 */
	private String productName;
	/** 下单时间 */
	private Long orderTime;
	/** 实际购买数量 */
	private int reallyQuantity;
	/** 期数 */
	private int qishu;

	/**
	 * orderTime is a boxed Long, so an unset value is checked for null before the != 0 comparison
	 * unboxes it. Null and zero are shown as "0".
	 */
	public String getOrderTime() {
		return orderTime != null && orderTime != 0 ? StringUtils.formatTime(orderTime) : "0";
	}

	public void setOrderTime(Long orderTime) {
		this.orderTime = orderTime;
	}

	public int getHms() {
		return hms;
	}

	public void setHms(int hms) {
		this.hms = hms;
	}

	public Long getMemberId() {
		return memberId;
	}

	public void setMemberId(Long memberId) {
		this.memberId = memberId;
	}

	public String getMemberName() {
		return memberName;
	}

	public void setMemberName(String memberName) {
		this.memberName = memberName;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public int getReallyQuantity() {
		return reallyQuantity;
	}

	public void setReallyQuantity(int reallyQuantity) {
		this.reallyQuantity = reallyQuantity;
	}

	public int getQishu() {
		return qishu;
	}

	public void setQishu(int qishu) {
		this.qishu = qishu;
	}

	public Long getActivityId() {
		return activityId;
	}

	public void setActivityId(Long activityId) {
		this.activityId = activityId;
	}
}
