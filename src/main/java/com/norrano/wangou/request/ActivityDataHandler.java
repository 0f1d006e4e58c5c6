/*
 * Receives response messages for an ActivityDataManager and routes each one by its MesData type to
 * one of the manager's three loaders. Types 16403 and 16466 both go to the activity loader, and
 * other types are dropped.
 */
package com.norrano.wangou.request;

import android.os.Handler;
import android.os.Message;

import com.norrano.wangou.beando.MesData;

class ActivityDataHandler extends Handler {
	final ActivityDataManager owner;

	ActivityDataHandler(ActivityDataManager o) {
		owner = o;
	}

	public void handleMessage(Message msg) {
		MesData md = (MesData) msg.obj;
		switch (md.getType()) {
		case 16404:
			owner.buyRecordLoader.onResult(md);
			break;
		case 16409:
			owner.historyLoader.handleResponse(md);
			break;
		case 16403:
		case 16466:
			owner.activityLoader.handleResponse(md);
			break;
		default:
			break;
		}
		super.handleMessage(msg);
	}
}
