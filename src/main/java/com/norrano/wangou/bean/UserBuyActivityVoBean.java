/*
 * Holds one user purchase in an activity: the order time, quantity, lucky numbers and the activity
 * itself. Two getters substitute a value when the field is null.
 */
package com.norrano.wangou.bean;

import com.norrano.wangou.util.StringUtils;

import java.io.Serializable;
import java.util.List;

public class UserBuyActivityVoBean implements Serializable {
	private Long orderTime;
	private Long reallyQuantity;
	private String luckyNumber;
	private ActivityVoBean activityVo;
	private List<String> luckyNumberList;

	public Long getReallyQuantity() {
		return reallyQuantity;
	}

	public void setReallyQuantity(Long reallyQuantity) {
		this.reallyQuantity = reallyQuantity;
	}

	public String getLuckyNumber() {
		return luckyNumber;
	}

	public void setLuckyNumber(String luckyNumber) {
		this.luckyNumber = luckyNumber;
	}

	/**
	 * When no activity is set, returns a new empty ActivityVoBean without storing it. Callers
	 * never get null, but each such call returns a different instance, and changes made to it are
	 * not kept.
	 */
	public ActivityVoBean getActivityVo() {
		return activityVo == null ? new ActivityVoBean() : activityVo;
	}

	public void setActivityVo(ActivityVoBean activityVo) {
		this.activityVo = activityVo;
	}

	public List<String> getLuckyNumberList() {
		return luckyNumberList;
	}

	public void setLuckyNumberList(List<String> luckyNumberList) {
		this.luckyNumberList = luckyNumberList;
	}

	/**
	 * A null orderTime yields "0"; otherwise the timestamp is formatted by
	 * StringUtils.formatDateTime.
	 */
	public String getOrderTime() {
		return orderTime != null ? StringUtils.formatDateTime(orderTime)
				: "0";
	}

	public void setOrderTime(Long orderTime) {
		this.orderTime = orderTime;
	}

	/**
	 * Prints the raw fields, so orderTime appears as the unformatted number and a null activityVo
	 * prints as null, unlike getActivityVo.
	 */
	@Override
	public String toString() {
		return "UserBuyActivityVoBean [orderTime=" + orderTime
				+ ", createDate=" + ", reallyQuantity=" + reallyQuantity
				+ ", luckyNumber=" + luckyNumber + ", activityVo="
				+ activityVo + ", luckyNumberList=" + luckyNumberList + "]";
	}

}
