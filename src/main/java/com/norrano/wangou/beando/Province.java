/*
 * Holds a province name and ID; its city list comes from RegionXmlLoader.loadCities, keyed by that
 * ID.
 */
package com.norrano.wangou.beando;

import com.norrano.wangou.util.RegionXmlLoader;

import java.io.Serializable;
import java.util.List;

public class Province implements Serializable {

	private String ProvinceName;

	private String ID;

	public String getProvinceName() {
		return ProvinceName;
	}

	public void setProvinceName(String provinceName) {
		this.ProvinceName = provinceName;
	}

	public String getID() {
		return ID;
	}

	public void setID(String id) {
		this.ID = id;
	}

	/**
	 * Loads the cities on every call and keeps no copy, so repeated calls repeat the lookup.
	 */
	public List<City> getCities() {
		return RegionXmlLoader.loadCities(ID);
	}

}
