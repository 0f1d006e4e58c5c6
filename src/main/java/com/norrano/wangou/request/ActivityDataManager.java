/*
 * Coordinates the data behind one activity screen. Callers set an activity or product id, register
 * Callback listeners and start loads through the wrapper methods. All three loaders share
 * dataHandler, so a ShopManager response reaches ActivityDataHandler and is routed by type to the
 * matching loader. That loader then reports back through notifyListeners with one of the MSG_
 * constants. The loaders read the id fields directly, so the ids must be set before a load starts.
 */
package com.norrano.wangou.request;

import android.os.Handler;
import android.os.Handler.Callback;
import android.os.Message;
import android.view.View;

import com.norrano.wangou.bean.ActivityVoBean;
import com.norrano.wangou.bean.BuyRecordVoBean;
import com.norrano.wangou.bean.ProductHistoryActivityVoBean;
import com.norrano.wangou.manager.ShopManager;

import java.util.ArrayList;
import java.util.List;

public class ActivityDataManager {
	public View contentView, titleView;

	/**
	 * Ids default to 0, but ActivityLoader.load treats only -1 as unset, so a caller that wants
	 * the activity-id path must set productId to -1.
	 */
	long activityId, productId, recordId;
	
	/**
	 * Passed to every ShopManager request so that responses come back through ActivityDataHandler,
	 * which reads the loader fields below.
	 */
	Handler dataHandler= new ActivityDataHandler(this);
	private List<Callback> listeners= new ArrayList<Callback>();
	ActivityLoader activityLoader= new ActivityLoader(this);
	BuyRecordLoader buyRecordLoader= new BuyRecordLoader(this);
	HistoryLoader historyLoader= new HistoryLoader(this);
	
	/**
	 * Null and already registered callbacks are ignored, so a listener is called once per
	 * notification.
	 */
	public void addListener(Callback c) {
		if(c != null && !listeners.contains(c))
			listeners.add(c);
	}
	public void removeListener(Callback c) {
		if(c != null && listeners.contains(c))
			listeners.remove(c);
	}
	/**
	 * Builds a fresh Message with only what set and calls each listener synchronously on the
	 * current thread. The loaders call this from dataHandler, so listeners run on the thread whose
	 * Looper that handler was created on.
	 */
	public void notifyListeners(int what) {
		Message msg= new Message();
		msg.what= what;
		for(Callback c : listeners) {
			if(c != null) c.handleMessage(msg);
		}
	}
	
	/**
	 * Does nothing until the activity loader holds an activity. The type index is mapped to the
	 * platform code ShopManager expects; for example, type 3 becomes 1, and any type outside 0..4
	 * returns without sharing. The title and image come from the loaded activity's product.
	 */
	public void share(int type) {
		if(activityLoader == null || activityLoader.getActivity() == null) {
			return;
		}
		int platform;
		switch(type) {
		case 0: platform = 2; break;
		case 1: platform = 6; break;
		case 2: platform = 5; break;
		case 3: platform = 1; break;
		case 4: platform = 3; break;
		default: return;
		}
		String title = activityLoader.getActivity().getProductVo().getName();
		String desc = "快来夺宝啊，一元就可以啦";
		String img = activityLoader.getActivity().getProductVo().getImg();
		ShopManager.getInstance().shareApp(platform, title, desc, img);
	}
	
	/**
	 * Values passed as Message.what to listeners; activity, record, history, product and share
	 * events each use their own block of codes.
	 */
	public static final int MSG_ACTIVITY_LOADING= 0x01;
	public static final int MSG_ACTIVITY_LOADED	= 0x02;
	public static final int MSG_ACTIVITY_FAILED	= 0x03;
	public static final int MSG_ACTIVITY_RETRY	= 0x04;
	public static final int MSG_ACTIVITY_CLOSED	= 0x05;
	public static final int MSG_RECORD_LOADING	= 0x0b;
	public static final int MSG_RECORD_LOADED	= 0x0c;
	public static final int MSG_RECORD_FAILED	= 0x0d;
	public static final int MSG_RECORD_RETRY	= 0x0e;
	public static final int MSG_RECORD_CLOSED	= 0x0f;
	public static final int MSG_HISTORY_LOADING	= 0x10;
	public static final int MSG_HISTORY_LOADED	= 0x11;
	public static final int MSG_HISTORY_FAILED	= 0x12;
	public static final int MSG_HISTORY_RETRY	= 0x13;
	public static final int MSG_HISTORY_CLOSED	= 0x15;
	public static final int MSG_PRODUCT_LOADING = 0x16;
	public static final int MSG_PRODUCT_LOADED	= 0x17;
	public static final int MSG_PRODUCT_FAILED	= 0x18;
	public static final int MSG_PRODUCT_RETRY	= 0x19;
	public static final int MSG_PRODUCT_CLOSED	= 0x1a;
	public static final int MSG_SHARE_START		= 0x1b;
	public static final int MSG_SHARE_DONE		= 0x1c;
	public static final int MSG_SHARE_FAILED	= 0x1d;
	public static final int MSG_SHARE_CANCEL	= 0x1e;
	
	////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// 活动数据的交互部分
	////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	public void setActivityId(long id) {activityId= id;}
	public void setRecordId(long id) {recordId= id;}
	public void setProductId(long id) {productId= id;}

	/**
	 * @return the activity
	 */
	public ActivityVoBean getActivity() {
		// Null until the first response carrying an activity has been handled.
		return activityLoader.getActivity();
	}


	public void loadActivity() {
		activityLoader.load();
	}
	public void reloadActivity() {
		activityLoader.reload();
	}
	public void loadBuyRecords() {
		buyRecordLoader.refresh();
	}
	public void refreshBuyRecords() {
		buyRecordLoader.loadMore();
	}
	public void cancelBuyRecords() {
		buyRecordLoader.reload();
	}
	public List<BuyRecordVoBean> getBuyRecords() {
		return buyRecordLoader.getRecords();
	}
	public boolean hasMoreBuyRecords() {
		return buyRecordLoader.isHasMore();
	}
	public void loadHistory() {
		historyLoader.refresh();
	}
	
	public void refreshHistory() {
		historyLoader.loadMore();
	}
	public void cancelHistory() {
		historyLoader.retry();
	}
	public List<ProductHistoryActivityVoBean> getHistory() {
		return historyLoader.getHistory();
	}
	public boolean hasMoreHistory() {
		return historyLoader.isHasMore();
	}
	

}
