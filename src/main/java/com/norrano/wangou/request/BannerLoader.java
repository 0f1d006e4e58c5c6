/*
 * Requests the home data through ShopManager, keeps the returned banner list and reports the
 * outcome as a ZoneDataManager message. The loading flag is set in load and cleared after any
 * reply, so only one request runs at a time.
 */
package com.norrano.wangou.request;

import com.norrano.wangou.manager.ShopManager;
import com.norrano.wangou.bean.BinnerBean.Banners;
import com.norrano.wangou.beando.MesData;

import java.util.ArrayList;
import java.util.List;

/**
 * 加载轮播图
 */
class BannerLoader {

	final ZoneDataManager owner;

	BannerLoader(ZoneDataManager owner) {
		this.owner = owner;
		loading = false;
		banners = new ArrayList<Banners>();
	}

	/** 是否建立了相应的请求，如果建立了，则不允许重复建立相同的请求 */
	private boolean loading;

	final void load() {
		if (loading) {
			return;
		}
		loading = true;
		ShopManager.getInstance().fetchHome(owner.handler);
	}

	private List<Banners> banners;

	final List<Banners> getBanners() {
		return banners;
	}

	/**
	 * Code 256 with a non-empty list gives MSG_11, and with a null or empty list gives MSG_12, the
	 * same as code 260; code 257 gives MSG_13. The stored list is replaced even when it is null.
	 */
	final void handleResponse(MesData data) {
		switch (data.getStateCode()) {
		case 256:
			banners = (List<Banners>) data.getObj();
			if (banners != null && banners.size() > 0) {
				owner.notifyCallbacks(ZoneDataManager.MSG_11);
			} else {
				owner.notifyCallbacks(ZoneDataManager.MSG_12);
			}
			break;
		case 257:
			owner.notifyCallbacks(ZoneDataManager.MSG_13);
			break;
		case 260:
			owner.notifyCallbacks(ZoneDataManager.MSG_12);
			break;
		}
		loading = false;
	}

}
