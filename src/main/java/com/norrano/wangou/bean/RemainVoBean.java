/*
 * Serializable pair of an activity id and its remaining purchase count, both long fields passed
 * through without checks.
 */
package com.norrano.wangou.bean;

import java.io.Serializable;

/**
 * 商品购买剩余数量bean
 * 
 */
public class RemainVoBean implements Serializable {
	
	// ****************************Fields and Constructors*****************************************//
	/** 活动 id */
	private long id;
	/** 剩余数量 */
	private long remainCount;
	
	
	// ****************************Getter and Setter*******************************************//
	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	/**
	 * No lower bound is kept; a zero or negative count is returned as set.
	 */
	public long getRemainCount() {
		return remainCount;
	}

	public void setRemainCount(long remainCount) {
		this.remainCount = remainCount;
	}
	
	

}
