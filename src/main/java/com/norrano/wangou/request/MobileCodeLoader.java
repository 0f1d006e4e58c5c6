/*
 * Asks ShopManager to send a code to the given mobile and stores the code returned in the reply on
 * the session. Code 256 gives MSG_4 and 257 gives MSG_6; 279 stores the server message and gives
 * MSG_5. busy drops repeat requests until a reply is handled.
 */
package com.norrano.wangou.request;

import com.norrano.wangou.manager.ShopManager;
import com.norrano.wangou.bean.MobCheckBean;
import com.norrano.wangou.beando.MesData;

class MobileCodeLoader {

	final UserSession owner;

	MobileCodeLoader(UserSession owner) {
		this.owner = owner;
		busy = false;
	}

	private boolean busy;

	void requestMobileCode(String mobile) {
		if (busy) {
			return;
		}
		busy = true;

		ShopManager.getInstance().sendSmsCode(owner.handler, mobile);
	}

	void handleResponse(MesData data) {
		switch (data.getStateCode()) {
		case 256:
			MobCheckBean checkBean = (MobCheckBean) data.getObj();
			owner.verificationCode = checkBean.getCheckcode();
			owner.notifyCallbacks(UserSession.MSG_4);
			break;
		case 257:
			owner.notifyCallbacks(UserSession.MSG_6);
			break;
		case 279:
			owner.errorMessage = data.getErrorMes();
			owner.notifyCallbacks(UserSession.MSG_5);
			break;
		}
		busy = false;
	}
}
