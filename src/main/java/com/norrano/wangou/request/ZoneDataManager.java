/*
 * Holds goods-list and banner state and is not a singleton: each instance has its own handler,
 * loaders and callbacks. Public calls forward to GoodsLoader or BannerLoader, replies return
 * through ZoneDataHandler, and notifyCallbacks passes the result code to every registered callback
 * synchronously.
 */
package com.norrano.wangou.request;

import android.os.Handler;
import android.os.Handler.Callback;
import android.os.Message;

import com.norrano.wangou.bean.BinnerBean.Banners;
import com.norrano.wangou.bean.GoodsVoBean;

import java.util.ArrayList;
import java.util.List;

public class ZoneDataManager {

	/**
	 * Codes 1 to 9 come from GoodsLoader, three per mode, and 11 to 13 come from BannerLoader.
	 */
	public static final int MSG_1 = 1;
	public static final int MSG_2 = 2;
	public static final int MSG_3 = 3;
	public static final int MSG_4 = 4;
	public static final int MSG_5 = 5;
	public static final int MSG_6 = 6;
	public static final int MSG_7 = 7;
	public static final int MSG_8 = 8;
	public static final int MSG_9 = 9;
	public static final int MSG_11 = 11;
	public static final int MSG_12 = 12;
	public static final int MSG_13 = 13;

	/**
	 * Created with the instance, so a ZoneDataManager must be built on a thread with a Looper;
	 * replies then arrive on that thread.
	 */
	Handler handler = new ZoneDataHandler(this);

	private List<Callback> callbacks = new ArrayList<Callback>();

	public void addCallback(Callback callback) {
		if (callback == null || callbacks.contains(callback)) {
			return;
		}
		callbacks.add(callback);
	}

	public void removeCallback(Callback callback) {
		if (callback == null || !callbacks.contains(callback)) {
			return;
		}
		callbacks.remove(callback);
	}

	/**
	 * Only what is set, so callbacks read data through getGoods, hasMoreGoods and getBanners.
	 */
	public void notifyCallbacks(int what) {
		Message msg = new Message();
		msg.what = what;
		for (Callback t : callbacks) {
			if (t != null) {
				t.handleMessage(msg);
			}
		}
	}

	GoodsLoader goodsLoader = new GoodsLoader(this);

	public void loadGoods() {
		this.goodsLoader.refresh();
	}

	public void loadMoreGoods() {
		this.goodsLoader.loadMore();
	}

	public void setGoodsCategory(Integer category) {
		this.goodsLoader.loadCategory(category);
	}

	public List<GoodsVoBean> getGoods() {
		return this.goodsLoader.getGoods();
	}

	public boolean hasMoreGoods() {
		return this.goodsLoader.isHasMore();
	}

	BannerLoader bannerLoader = new BannerLoader(this);

	public void loadBanners() {
		this.bannerLoader.load();
	}

	public List<Banners> getBanners() {
		return bannerLoader.getBanners();
	}
}
