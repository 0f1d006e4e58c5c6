package com.norrano.wangou.beando;

import java.io.Serializable;

/**
 * 推送消息
 */
public class BaiDuYunMess implements Serializable {

	private String title;
	private String desc;
	private String actionUrl;
	/** "0"或空为群发，否则为用户id */
	private String token;
	private int type;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public String getActionUrl() {
		return actionUrl;
	}

	public void setActionUrl(String actionUrl) {
		this.actionUrl = actionUrl;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}
}
