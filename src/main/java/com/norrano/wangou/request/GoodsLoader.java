/*
 * Loads the goods list through ShopManager in one of three modes and reports each reply as a
 * ZoneDataManager message chosen by mode and reply code. refresh, loadMore and loadCategory set
 * loadMode and loading before sending. handleResponse reads loadMode to pick the message, then
 * clears loading.
 */
package com.norrano.wangou.request;

import com.norrano.wangou.manager.ShopManager;
import com.norrano.wangou.bean.GoodsVoBean;
import com.norrano.wangou.beando.MesData;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品列表的加载
 */
class GoodsLoader {

	final ZoneDataManager owner;

	GoodsLoader(ZoneDataManager owner) {
		this.owner = owner;
		page = 1;
		loadMode = 0;
		hasMore = true;
		loading = false;
		goods = new ArrayList<GoodsVoBean>();
	}

	/** 当前所要加载的页码 */
	private int page;

	/** 是否建立了相应的请求，如果建立了，则不允许重复建立相同的请求 */
	private boolean loading;

	/** 加载模式，分为重新加载，以及加载更多 */
	private int loadMode;

	/** 商品的简要信息 */
	private List<GoodsVoBean> goods;

	final void refresh() {
		if (loading) {
			return;
		}
		loadMode = 0;
		loading = true;
		ShopManager.getInstance().fetchGoodsList(owner.handler, Integer.toString(page), false);
	}

	final void loadMore() {
		// loadMore does nothing once a reply has set hasMore to false; refresh and loadCategory
		// never check it.
		if (loading || !hasMore) {
			return;
		}
		loadMode = 1;
		loading = true;
		ShopManager.getInstance().fetchGoodsList(owner.handler, Integer.toString(page), true);
	}

	final void loadCategory(Integer category) {
		if (loading) {
			return;
		}
		// A null category keeps the current page value; otherwise the category number becomes the
		// page that is sent.
		if (category != null) {
			page = category;
		}
		loadMode = 2;
		loading = true;
		ShopManager.getInstance().fetchGoodsList(owner.handler, Integer.toString(this.page), false);
	}

	final List<GoodsVoBean> getGoods() {
		return goods;
	}

	/** 是否有更多商品可供载入 */
	private boolean hasMore;

	final boolean isHasMore() {
		return hasMore;
	}

	final void handleResponse(MesData data) {
		switch (data.getStateCode()) {
		case 256:
			goods = (List<GoodsVoBean>) data.getObj();
			// hasMore turns false only when the reply's message text equals "yes". The goods list
			// is replaced, not appended, in every mode.
			hasMore = !data.getErrorMes().equals("yes");
			// The message is 3 × mode plus 1 for code 256, 2 for code 260 and 3 for code 257. For
			// example, a loadMore reply with 260 gives MSG_5.
			switch (loadMode) {
			case 0:
				owner.notifyCallbacks(ZoneDataManager.MSG_1);
				break;
			case 1:
				owner.notifyCallbacks(ZoneDataManager.MSG_4);
				break;
			case 2:
				owner.notifyCallbacks(ZoneDataManager.MSG_7);
				break;
			}
			break;
		case 257:
			switch (loadMode) {
			case 0:
				owner.notifyCallbacks(ZoneDataManager.MSG_3);
				break;
			case 1:
				owner.notifyCallbacks(ZoneDataManager.MSG_6);
				break;
			case 2:
				owner.notifyCallbacks(ZoneDataManager.MSG_9);
				break;
			}
			break;
		case 260:
			switch (loadMode) {
			case 0:
				owner.notifyCallbacks(ZoneDataManager.MSG_2);
				break;
			case 1:
				owner.notifyCallbacks(ZoneDataManager.MSG_5);
				break;
			case 2:
				owner.notifyCallbacks(ZoneDataManager.MSG_8);
				break;
			}
			break;
		}
		loading = false;
	}
}
