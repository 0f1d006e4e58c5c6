/*
 * Sends a password-reset request through ShopManager with the owner's handler, then acts on the
 * reply's state code: 256 stores the returned member and signals MSG_7, 257 signals MSG_9, and 279
 * saves the error text and signals MSG_8.
 */
package com.norrano.wangou.request;

import com.norrano.wangou.manager.ShopManager;
import com.norrano.wangou.bean.MemberVoBean;
import com.norrano.wangou.beando.MesData;
import com.norrano.wangou.util.Logger;

/**
 * 作用包括：在服务器上重置密码并登录、记录异常状况
 */
class PasswordResetter {

	final UserSession owner;

	PasswordResetter(UserSession owner) {
		this.owner = owner;
		busy = false;
	}

	private boolean busy;

	final void resetPassword(String mobile, String password, String code) {
		// Drops the call while an earlier request still awaits its reply.
		if (busy) {
			return;
		}
		busy = true;
		ShopManager.getInstance().resetPassword(owner.handler, mobile, password, code);
	}

	final void handleResponse(MesData data) {
		switch (data.getStateCode()) {
		case 256:
			MemberVoBean memberVo = (MemberVoBean) data.getObj();

			if (memberVo != null) {
				Logger.info(this.getClass(), "----我在充值密码界面获取的余额信息时----getBalance-->" + memberVo.getBalance());
				MemberManager.getInstance().setMember(memberVo);
				owner.notifyCallbacks(UserSession.MSG_7);
			}
			break;
		case 257:
			owner.notifyCallbacks(UserSession.MSG_9);
			break;
		case 279:
			owner.errorMessage = data.getErrorMes();
			owner.notifyCallbacks(UserSession.MSG_8);
			break;
		}
		// Cleared for any state code, so the next request can go out.
		busy = false;
	}
}
