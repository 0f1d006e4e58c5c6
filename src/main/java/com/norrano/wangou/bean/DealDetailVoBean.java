package com.norrano.wangou.bean;

import java.io.Serializable;

/**
 * 物流跟踪记录
 */
public class DealDetailVoBean implements Serializable {

	private String createTime;
	private String description;

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
