package com.norrano.wangou.bean;

import java.io.Serializable;

/**
 * 中奖商品收货信息
 */
public class LuckyWinDeliveryVoBean implements Serializable {

	private String linkMan;
	private String mobile;
	private String linkProvince;
	private String linkCity;
	private String linkArea;
	private String linkAddress;

	public String getLinkMan() {
		return linkMan;
	}

	public void setLinkMan(String linkMan) {
		this.linkMan = linkMan;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getLinkProvince() {
		return linkProvince;
	}

	public void setLinkProvince(String linkProvince) {
		this.linkProvince = linkProvince;
	}

	public String getLinkCity() {
		return linkCity;
	}

	public void setLinkCity(String linkCity) {
		this.linkCity = linkCity;
	}

	public String getLinkArea() {
		return linkArea;
	}

	public void setLinkArea(String linkArea) {
		this.linkArea = linkArea;
	}

	public String getLinkAddress() {
		return linkAddress;
	}

	public void setLinkAddress(String linkAddress) {
		this.linkAddress = linkAddress;
	}
}
