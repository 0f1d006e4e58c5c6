/*
 * Holds one user bonus record: its type, status, id, amount, balance, minimum buy and three
 * timestamps. The money getters scale the stored values, and the date getters return formatted
 * text.
 */
package com.norrano.wangou.bean;

import com.norrano.wangou.util.StringUtils;

import java.io.Serializable;

public class UserBonusVoBean implements Serializable {

	private static final long serialVersionUID = 8125963478278688938L;

	private int type;

	private int status;

	private long id;

	private int amount;

	private int balance;

	private long receiveDate;

	private long beginDate;

	private long expireDate;

	private int minBuy;

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	/**
	 * Uses integer division by 100, which truncates: a stored 1999 returns 19. The value returned
	 * is in a different unit from the value setAmount takes.
	 */
	public int getAmount() {
		return amount / 100;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	/**
	 * Same scaling as getAmount: a stored 250 returns 2, and setBalance takes the unscaled value.
	 */
	public int getBalance() {
		return balance / 100;
	}

	public void setBalance(int balance) {
		this.balance = balance;
	}

	/**
	 * receiveDate goes through formatDate, while the begin and expire dates go through formatDay.
	 * A 0 timestamp is formatted like any other value.
	 */
	public String getReceiveDate() {
		return StringUtils.formatDate(receiveDate);
	}

	public void setReceiveDate(long receiveDate) {
		this.receiveDate = receiveDate;
	}

	public String getBeginDate() {
		return StringUtils.formatDay(beginDate);
	}

	public void setBeginDate(long beginDate) {
		this.beginDate = beginDate;
	}

	public String getExpireDate() {
		return StringUtils.formatDay(expireDate);
	}

	public void setExpireDate(long expireDate) {
		this.expireDate = expireDate;
	}

	public int getMinBuy() {
		return minBuy;
	}

	public void setMinBuy(int minBuy) {
		this.minBuy = minBuy;
	}
}
