package com.norrano.wangou.bean;

import java.io.Serializable;

/**
 * 活动参与记录bean
 */
public class BuyRecordVoBean implements Serializable {

	private long userId;
	private String userNickname;
	private String userHeadIconPath;
	private String ip;
	/** IP所在地 */
	private String webAddress;
	private int buyNumber;
	private String buyTime;

	public long getUserId() {
		return userId;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	public String getUserNickname() {
		return userNickname;
	}

	public void setUserNickname(String userNickname) {
		this.userNickname = userNickname;
	}

	public String getUserHeadIconPath() {
		return userHeadIconPath;
	}

	public void setUserHeadIconPath(String userHeadIconPath) {
		this.userHeadIconPath = userHeadIconPath;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public String getWebAddress() {
		return webAddress;
	}

	public void setWebAddress(String webAddress) {
		this.webAddress = webAddress;
	}

	public int getBuyNumber() {
		return buyNumber;
	}

	public void setBuyNumber(int buyNumber) {
		this.buyNumber = buyNumber;
	}

	public String getBuyTime() {
		return buyTime;
	}

	public void setBuyTime(String buyTime) {
		this.buyTime = buyTime;
	}
}
