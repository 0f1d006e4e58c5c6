package com.norrano.wangou.bean;

import java.io.Serializable;

/**
 * 中奖记录bean
 */
public class LuckyNumberWinVoBean implements Serializable {

	private long id;
	private ActivityVoBean activityVo;
	private String luckyNumber;
	/** 1 待确认收货地址 | 3 待确认收货 | 4 可晒单 | 6 已晒单 */
	private int status;
	private String statusDesc;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public ActivityVoBean getActivityVo() {
		return activityVo;
	}

	public void setActivityVo(ActivityVoBean activityVo) {
		this.activityVo = activityVo;
	}

	public String getLuckyNumber() {
		return luckyNumber;
	}

	public void setLuckyNumber(String luckyNumber) {
		this.luckyNumber = luckyNumber;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getStatusDesc() {
		return statusDesc;
	}

	public void setStatusDesc(String statusDesc) {
		this.statusDesc = statusDesc;
	}
}
