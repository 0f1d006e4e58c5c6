/*
 * Serializable cart entry that pairs an activity id with a purchase quantity. Both are long fields
 * set without checks, so zero or negative quantities are kept as given.
 */
package com.norrano.wangou.bean;

import java.io.Serializable;

/**
 * 购物车bean
 */
public class Cart implements Serializable {
	
	// ****************************Fields and Constructors******************************************//
	/** 商品活动id */
	private long activityId;
	/** 购买数量 */
	private long nums;
	
	// ****************************Getter and Setter*****************************************//
	public long getActivityId() {
		return activityId;
	}
	
	public void setActivityId(long activityId) {
		this.activityId = activityId;
	}

	public long getNums() {
		return nums;
	}

	public void setNums(long nums) {
		this.nums = nums;
	}

}
