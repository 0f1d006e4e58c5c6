package com.norrano.wangou.bean;

import java.io.Serializable;

/**
 * 商品图片
 */
public class Gallery implements Serializable {

	private String picUrl;

	public String getPicUrl() {
		return picUrl;
	}

	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}
}
