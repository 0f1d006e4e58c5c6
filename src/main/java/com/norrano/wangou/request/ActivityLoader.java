/*
 * Loads a single activity for ActivityDataManager and keeps the last one received. load fetches by
 * product id or activity id and sets mode 0, while reload fetches by activity id and sets mode 1.
 * handleResponse picks the listener constant from that mode, and the loading flag drops repeat
 * calls until a response arrives.
 */
package com.norrano.wangou.request;

import com.norrano.wangou.bean.ActivityVoBean;
import com.norrano.wangou.beando.MesData;
import com.norrano.wangou.manager.ShopManager;

class ActivityLoader {
	private ActivityVoBean activity;
	private int mode;
	private boolean loading;
	final ActivityDataManager owner;
	ActivityLoader(ActivityDataManager o) {
		owner= o;
		loading= false;
		mode= 0;
	}
	
	final void load() {
		if(loading) return;
		mode= 0;
		loading= true;
		// A product id other than -1 takes precedence over the activity id; when both are -1, no
		// request is sent.
		if(owner.productId != -1){
			ShopManager.getInstance().fetchLastActivity(owner.dataHandler, owner.productId);
		} else if(owner.activityId != -1) {
			ShopManager.getInstance().fetchActivityDetail(owner.dataHandler, owner.activityId);
		}
	}
	final void reload() {
		if(loading) return;
		mode= 1;
		loading= true;
		// Re-fetches the period that is shown.
		ShopManager.getInstance().fetchActivityDetail(owner.dataHandler, owner.activityId);
	}
	
	/**
	 * @return 最近一次加载成功的活动
	 */
	final ActivityVoBean getActivity() {
		return activity;
	}

	final void handleResponse(MesData md) {
		switch(md.getStateCode()) {
		case 256:
			activity= (ActivityVoBean)md.getObj();
			// Stores the received id so that a later reload fetches this activity, even when the
			// first load went by product id.
			owner.activityId= activity.getId();
			switch(mode) {
			case 0:
				owner.notifyListeners(ActivityDataManager.MSG_ACTIVITY_LOADING); break;
			case 1:
				owner.notifyListeners(ActivityDataManager.MSG_ACTIVITY_FAILED); break;
			}
			break;
		case 257:
			switch(mode) {
			case 0:
				owner.notifyListeners(ActivityDataManager.MSG_ACTIVITY_LOADED); break;
			case 1:
				owner.notifyListeners(ActivityDataManager.MSG_ACTIVITY_RETRY); break;
			}
			break;
		case 280:
			owner.notifyListeners(ActivityDataManager.MSG_ACTIVITY_CLOSED);
			break;
		}
		
		// Cleared for every state code, including unhandled ones, so the next load or reload is
		// allowed.
		loading= false;
	}
}
