package com.norrano.wangou.bean;

import java.io.Serializable;

/**
 * 晒单上传的一张图片
 */
public class ShareImagesVo implements Serializable {

	private String name;
	/** 图片Base64 */
	private String body;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getBody() {
		return body;
	}

	public void setBody(String body) {
		this.body = body;
	}
}
