package com.norrano.wangou.bean;

import java.io.Serializable;

/**
 * 短信验证码
 */
public class MobCheckBean implements Serializable {

	private String checkcode;

	public String getCheckcode() {
		return checkcode;
	}

	public void setCheckcode(String checkcode) {
		this.checkcode = checkcode;
	}
}
