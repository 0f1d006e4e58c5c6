/*
 * A PListener base that keeps the charge id for subclasses and ignores every callback, so
 * subclasses override only the callbacks they need.
 */
package com.norrano.wangou.upload;

import sdk.pay.PListener;

public class BasePaymentListener implements PListener{
	protected String chargeId;

	public BasePaymentListener(String chargeId) {
		super();
		this.chargeId = chargeId;
	}

	@Override
	public void orderId(String orderId) {
	}

	@Override
	public void succeed() {
	}

	@Override
	public void fail(int code, String errorMsg) {
	}

	@Override
	public void unknow() {
	}
}
