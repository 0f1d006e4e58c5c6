/*
 * Requests the summary of the current win through confirmAddress, passing the member id and
 * owner.luckyNumberWin's id, and keeps the win record from the reply. Codes 256, 257 and 262 map
 * to MSG_11, MSG_13 and MSG_14. loading ignores repeat requests until a reply is handled, and
 * luckyWin stays null until a 256 reply.
 */
package com.norrano.wangou.request;

import com.norrano.wangou.manager.ShopManager;
import com.norrano.wangou.bean.LuckyNumberWinVoBean;
import com.norrano.wangou.beando.ConfirmDetails;
import com.norrano.wangou.beando.MesData;

/**
 * 加载幸运记录简要信息
 */
class LuckyWinLoader {

	final LuckyNumberManager owner;

	LuckyWinLoader(LuckyNumberManager owner) {
		this.owner = owner;
		loading = false;
	}

	/** 是否建立了相应的请求，如果建立了，则不允许重复建立相同的请求 */
	private boolean loading;

	private LuckyNumberWinVoBean luckyWin;

	void requestLuckyWin(long memberId) {
		if (loading) {
			return;
		}
		loading = true;
		ShopManager.getInstance().confirmAddress(owner.handler, memberId, owner.luckyNumberWin.getId());
	}

	final LuckyNumberWinVoBean getLuckyWin() {
		return luckyWin;
	}

	void handleResponse(MesData data) {
		switch (data.getStateCode()) {
		case 256:
			luckyWin = ((ConfirmDetails) data.getObj()).getLuckNumberWin();
			owner.notifyCallbacks(LuckyNumberManager.MSG_11);
			break;
		case 257:
			owner.notifyCallbacks(LuckyNumberManager.MSG_13);
			break;
		case 262:
			owner.notifyCallbacks(LuckyNumberManager.MSG_14);
			break;
		}
		loading = false;
	}

}
