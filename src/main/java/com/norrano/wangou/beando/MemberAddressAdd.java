/*
 * Wraps a single MemberAddressVoBean in a serializable holder with one getter and one setter.
 */
package com.norrano.wangou.beando;

import com.norrano.wangou.bean.MemberAddressVoBean;

import java.io.Serializable;

public class MemberAddressAdd implements Serializable {

	private MemberAddressVoBean address;

	public MemberAddressVoBean getAddress() {
		return address;
	}

	public void setAddress(MemberAddressVoBean address) {
		this.address = address;
	}

}
