/*
 * Pairs one AdVoBean with an integer status. The bean type is written with its full package name
 * because it lives in the bean package.
 */
package com.norrano.wangou.beando;

import java.io.Serializable;

public class Advo implements Serializable {

	private com.norrano.wangou.bean.AdVoBean adVo;

	private int status;

	public com.norrano.wangou.bean.AdVoBean getAdVo() {
		return adVo;
	}

	public void setAdVo(com.norrano.wangou.bean.AdVoBean adVo) {
		this.adVo = adVo;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}
}
