/*
 * Fetches the details of the win set on LuckyNumberManager through confirmReceipt and keeps the
 * win record and its deal details for later reads. Replies map to MSG_21, MSG_23 or MSG_24, and
 * loading blocks a second refresh until a reply is handled.
 */
package com.norrano.wangou.request;

import com.norrano.wangou.manager.ShopManager;
import com.norrano.wangou.bean.DealDetailVoBean;
import com.norrano.wangou.bean.LuckyNumberWinVoBean;
import com.norrano.wangou.beando.ConfirmDetails;
import com.norrano.wangou.beando.MesData;

import java.util.List;

/**
 * 幸运详情
 */
class DetailsLoader {

	final LuckyNumberManager owner;

	DetailsLoader(LuckyNumberManager owner) {
		this.owner = owner;
		loading = false;
	}

	/** 是否建立了相应的请求，如果建立了，则不允许重复建立相同的请求 */
	private boolean loading;

	private LuckyNumberWinVoBean luckyWin;

	private List<DealDetailVoBean> dealDetails;

	final void refresh() {
		if (loading) {
			return;
		}
		loading = true;
		// owner.luckyNumberWin must be set with setLuckyNumberWin beforehand, because its id is
		// read here.
		ShopManager.getInstance().confirmReceipt(owner.handler, owner.luckyNumberWin.getId());
	}

	final LuckyNumberWinVoBean getLuckyWin() {
		return luckyWin;
	}

	final List<DealDetailVoBean> getDealDetails() {
		return dealDetails;
	}

	/**
	 * Both fields stay null until the first 256 reply; other codes leave earlier values in place.
	 */
	final void handleResponse(MesData data) {
		switch (data.getStateCode()) {
		case 256:
			ConfirmDetails confirmDetails = (ConfirmDetails) data.getObj();
			luckyWin = confirmDetails.getLuckNumberWin();
			dealDetails = confirmDetails.getDealDetails();
			owner.notifyCallbacks(LuckyNumberManager.MSG_21);
			break;
		case 257:
			owner.notifyCallbacks(LuckyNumberManager.MSG_23);
			break;
		case 262:
			owner.notifyCallbacks(LuckyNumberManager.MSG_24);
			break;
		}
		loading = false;
	}

}
