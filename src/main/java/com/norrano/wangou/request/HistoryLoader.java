/*
 * Loads the draw history for owner.recordId through ShopManager in refresh, load-more or retry
 * mode, and reports each reply to ActivityDataManager listeners as a code from 21 to 30. busy
 * blocks a new request until handleResponse has run. refresh and retry send the same request and
 * differ only in the codes they report.
 */
package com.norrano.wangou.request;

import com.norrano.wangou.manager.ShopManager;
import com.norrano.wangou.bean.ProductHistoryActivityVoBean;
import com.norrano.wangou.beando.MesData;

import java.util.List;

/**
 * 开奖记录
 */
class HistoryLoader {

	final ActivityDataManager owner;

	HistoryLoader(ActivityDataManager owner) {
		this.owner = owner;
		hasMore = true;
		busy = false;
		loadMode = 0;
	}

	/** 是否建立了相应的请求，如果建立了，则不允许重复建立相同的请求 */
	private boolean busy;

	/** 加载模式，分为重新加载，以及加载更多 */
	private int loadMode;

	private List<ProductHistoryActivityVoBean> history;

	final void refresh() {
		if (busy) {
			return;
		}
		loadMode = 0;
		busy = true;
		ShopManager.getInstance().fetchHistory(owner.dataHandler, false, owner.recordId);
	}

	final void loadMore() {
		if (busy || !hasMore) {
			return;
		}
		loadMode = 1;
		busy = true;
		ShopManager.getInstance().fetchHistory(owner.dataHandler, true, owner.recordId);
	}

	final void retry() {
		if (busy) {
			return;
		}
		loadMode = 2;
		busy = true;
		ShopManager.getInstance().fetchHistory(owner.dataHandler, false, owner.recordId);
	}

	final List<ProductHistoryActivityVoBean> getHistory() {
		return history;
	}

	/** 是否有更多历史可供载入 */
	private boolean hasMore;

	final boolean isHasMore() {
		return hasMore;
	}

	final void handleResponse(MesData data) {
		switch (data.getStateCode()) {
		case 256:
			// history stays null until the first 256 reply, and each such reply replaces it;
			// hasMore turns false when the message text equals "yes".
			history = (List<ProductHistoryActivityVoBean>) data.getObj();
			hasMore = !data.getErrorMes().equals("yes");
			// The code is 21 + 3 × mode plus 0 for 256, 1 for 260 and 2 for 257, so a retry
			// answered with 257 gives 29; code 280 gives 30 in any mode.
			switch (loadMode) {
			case 0:
				owner.notifyListeners(21);
				break;
			case 1:
				owner.notifyListeners(24);
				break;
			case 2:
				owner.notifyListeners(27);
				break;
			}
			break;
		case 257:
			switch (loadMode) {
			case 0:
				owner.notifyListeners(23);
				break;
			case 1:
				owner.notifyListeners(26);
				break;
			case 2:
				owner.notifyListeners(29);
				break;
			}
			break;
		case 260:
			switch (loadMode) {
			case 0:
				owner.notifyListeners(22);
				break;
			case 1:
				owner.notifyListeners(25);
				break;
			case 2:
				owner.notifyListeners(28);
				break;
			}
			break;
		case 280:
			owner.notifyListeners(30);
			break;
		}
		busy = false;
	}

}
