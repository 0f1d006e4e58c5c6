package com.norrano.wangou.bean;

import java.io.Serializable;

/**
 * 版本检查结果
 */
public class VersionBean implements Serializable {

	/** 1 强制更新 */
	private int doforce;
	/** apk下载地址 */
	private String filePath;
	private String remark;

	public int getDoforce() {
		return doforce;
	}

	public void setDoforce(int doforce) {
		this.doforce = doforce;
	}

	public String getFilePath() {
		return filePath;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
}
