package com.norrano.wangou.beando;

import java.io.Serializable;
import java.util.List;

/**
 * 城市，属于一个省
 */
public class City implements Serializable {

	private String name;
	/** 下属区县 */
	private List<Country> counties;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public List<Country> getCounties() {
		return counties;
	}

	public void setCounties(List<Country> counties) {
		this.counties = counties;
	}
}
