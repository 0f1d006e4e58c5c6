/*
 * Fetches logistics data for the current win using the member id and owner.luckyNumberWin's id,
 * and keeps the returned DealDetailVoShipBean. Codes 256, 257 and 262 raise MSG_1, MSG_3 and
 * MSG_4. loading blocks a second request until the reply is handled, and ship stays null until a
 * 256 reply.
 */
package com.norrano.wangou.request;

import com.norrano.wangou.manager.ShopManager;
import com.norrano.wangou.bean.DealDetailVoShipBean;
import com.norrano.wangou.beando.MesData;

/**
 * 领取实物
 */
class ShipLoader {

	final LuckyNumberManager owner;

	ShipLoader(LuckyNumberManager owner) {
		this.owner = owner;
		loading = false;
	}

	/** 是否建立了相应的请求，如果建立了，则不允许重复建立相同的请求 */
	private boolean loading;

	private DealDetailVoShipBean ship;

	void requestShip(long memberId) {
		if (loading) {
			return;
		}
		loading = true;
		ShopManager.getInstance().fetchLogistics(owner.handler, memberId, owner.luckyNumberWin.getId());
	}

	final DealDetailVoShipBean getShip() {
		return ship;
	}

	void handleResponse(MesData data) {
		switch (data.getStateCode()) {
		case 256:
			ship = (DealDetailVoShipBean) data.getObj();
			owner.notifyCallbacks(LuckyNumberManager.MSG_1);
			break;
		case 257:
			owner.notifyCallbacks(LuckyNumberManager.MSG_3);
			break;
		case 262:
			owner.notifyCallbacks(LuckyNumberManager.MSG_4);
			break;
		}
		loading = false;
	}
}
