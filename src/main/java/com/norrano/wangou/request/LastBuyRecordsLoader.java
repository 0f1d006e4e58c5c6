/*
 * Fetches the latest purchase records and the lucky number of one activity. Call setId, register
 * listeners and then load. The request goes through ShopManager with this loader's own
 * LastBuyRecordsHandler, which fills records and luckyNumber and reports STATE_ codes. A load
 * while one is pending is ignored.
 */
package com.norrano.wangou.request;

import android.os.Handler;
import android.os.Handler.Callback;
import android.os.Message;

import com.norrano.wangou.bean.LastBuyRecordsVoBean;
import com.norrano.wangou.beando.LastBuyRecordsVo;
import com.norrano.wangou.manager.ShopManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 最近购买记录 和 幸运云购码
 * 
 */
public class LastBuyRecordsLoader {

	public static final int STATE_SUCCESS = 0x0b;
	public static final int STATE_TIMEOUT = 0x0c;
	public static final int STATE_ERROR = 0x0d;

	LastBuyRecordsVo records;// 某一期活动的幸运云购码和最近购买记录
	boolean loading = false;
	private Handler handler = new LastBuyRecordsHandler(this);
	private List<Callback> listeners;// 变化监听器
	private long id;
	String luckyNumber;// 某一期活动的幸运云购码

	public LastBuyRecordsLoader() {
		super();
		listeners = new ArrayList<Callback>();
	}

	public void addListener(Callback c) {
		if (c != null && !listeners.contains(c))
			listeners.add(c);
	}

	public void removeListener(Callback c) {
		if (c != null && listeners.contains(c))
			listeners.remove(c);
	}

	/**
	 * Listeners get a new Message with only what set and are called in registration order.
	 */
	public void notifyListeners(int what) {
		Message msg = new Message();
		msg.what = what;
		for (Callback c : listeners) {
			if (c != null) {
				c.handleMessage(msg);
			}
		}
	}

	public void setId(long id) {
		this.id = id;
	}

	public LastBuyRecordsVo getRecords() {
		return records;
	}

	public void load() {
		if (loading)
			return;
		loading = true;
		ShopManager.getInstance().queryLastBuyRecords(handler, id);

	}

	/**
	 * 
	 * 获取最近购买记录
	 * 
	 * @return the lastBuyRecords
	 */
	public List<LastBuyRecordsVoBean> getLastBuyRecords() {
		return records.getLastBuyRecords();
	}

	/**
	 * 
	 * 获取幸运云购码
	 * 
	 * @return the luckyNumber
	 */
	public String getLuckyNumber() {
		return luckyNumber;
	}
	
}
