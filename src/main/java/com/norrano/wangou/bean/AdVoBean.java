/*
 * Serializable holder for a background image path and a status code, both returned exactly as set.
 */
package com.norrano.wangou.bean;

import java.io.Serializable;

/**
 * @description 首页广告bean
 */
public class AdVoBean implements Serializable {
	/** 背景图片路径 */
	private String bgImg;
	/** 广告状态 0未设置 | 1已设置 */
	private int status;

	public String getBgImg() {
		return bgImg;
	}

	public void setBgImg(String bgImg) {
		this.bgImg = bgImg;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

}
