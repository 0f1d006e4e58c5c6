/*
 * Plain recharge record holding a channel name, time text, amount and status; unlike the other
 * beans here it does not implement Serializable.
 */
package com.norrano.wangou.bean;

/**
 * @description 充值记录bean
 */
public class RechargeVoBean {

	/** 充值通道 */
	private String channelName;
	/** 充值时间 */
	private String rechargeTime;
	/** 金额 */
	private Long amount;
	/** 状态 */
	private int status;

	public String getChannelName() {
		return channelName;
	}

	public void setChannelName(String channelName) {
		this.channelName = channelName;
	}

	public void setRechargeTime(String rechargeTime) {
		this.rechargeTime = rechargeTime;
	}

	public String getRechargeTime() {
		return rechargeTime;
	}

	/**
	 * Integer division drops the remainder, so a stored 1999 returns 19.
	 */
	public Long getAmount() {
		// 分转元单位
		return amount / 100;
	}

	public void setAmount(Long amount) {
		this.amount = amount;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}
}
