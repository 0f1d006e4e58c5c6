/*
 * Exposes the province list from RegionXmlLoader, reading it again on every call.
 */
package com.norrano.wangou.beando;

import com.norrano.wangou.util.RegionXmlLoader;

import java.io.Serializable;
import java.util.List;

public class AddressVo implements Serializable {

	public static List<Province> getProvince() {
		return RegionXmlLoader.loadProvinces();
	}

}
