package com.norrano.wangou.request;

import com.norrano.wangou.manager.ShopManager;
import com.norrano.wangou.bean.MemberVoBean;
import com.norrano.wangou.beando.MesData;
import com.norrano.wangou.util.Logger;

/**
 * 作用包括：从服务器读取账户余额、记录异常状况
 */
class BalanceLoader {

	final UserSession owner;

	BalanceLoader(UserSession owner) {
		this.owner = owner;
		busy = false;
	}

	private boolean busy;

	final void loadBalance(String appToken, String payWayNo, String tigerKey) {
		if (busy) {
			return;
		}
		busy = true;
		ShopManager.getInstance().updateUserInfo(owner.handler, appToken, payWayNo, tigerKey);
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
		busy = false;
	}
}
