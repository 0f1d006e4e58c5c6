package com.norrano.wangou.beando;

import java.io.Serializable;

/**
 * 区县
 */
public class Country implements Serializable {

	private String name;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
