/*
 * Lazily created singleton around one selected win record. The caller sets the record, then asks
 * for shipping data, the win summary or the receipt details, each through its own loader. All
 * loaders send through one handler and report back through notifyCallbacks, which gives every
 * registered callback a Message carrying a ManagerState.
 */
package com.norrano.wangou.request;

import android.os.Handler;
import android.os.Handler.Callback;
import android.os.Message;

import com.norrano.wangou.bean.DealDetailVoBean;
import com.norrano.wangou.bean.DealDetailVoShipBean;
import com.norrano.wangou.bean.LuckyNumberWinVoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 幸运公布
 */
public class LuckyNumberManager {

	public static final int MSG_1 = 1;
	public static final int MSG_3 = 3;
	public static final int MSG_4 = 4;
	
	public static final int MSG_11 = 11;
	public static final int MSG_13 = 13;
	public static final int MSG_14 = 14;
	
	public static final int MSG_21 = 21;
	public static final int MSG_23 = 23;
	public static final int MSG_24 = 24;

	/** ManagerState 的类型：物流信息（1-4）与确认收货（21-24） */
	public static final int EXPRESS_INFO_TYPE = 0;
	public static final int EXPRESS_FINISH_TYPE = 2;

	private static LuckyNumberManager instance = null;

	private LuckyNumberManager() {
	}

	/**
	 * The first call must come from a thread with a Looper, because LuckyNumberHandler uses the
	 * default Handler constructor, which binds to that looper; replies are delivered there.
	 */
	public static LuckyNumberManager getInstance() {
		synchronized (LuckyNumberManager.class) {
			if (instance == null) {
				instance = new LuckyNumberManager();
			}
		}
		return instance;
	}

	Handler handler = new LuckyNumberHandler(this);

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

	/** obj 中的 ManagerState 类型为结果所在的组（what / 10），只有 1、11、21 是成功 */
	void notifyCallbacks(int what) {
		Message msg = new Message();
		msg.what = what;
		// The ManagerState type is the tens digit, and the flag is false only for codes ending in
		// 1. For example, 1 gives (0, false), 13 gives (1, true) and 21 gives (2, false).
		msg.obj = new ManagerState(what / 10, what % 10 != 1, null);
		for (Callback t : callbacks) {
			if (t != null) {
				t.handleMessage(msg);
			}
		}
	}

	/**
	 * Must be set before loadShip, loadLuckyWin or loadDetails, because each of them reads its id
	 * when sending.
	 */
	LuckyNumberWinVoBean luckyNumberWin;

	public void setLuckyNumberWin(LuckyNumberWinVoBean luckyNumberWin) {
		this.luckyNumberWin = luckyNumberWin;
	}

	public LuckyNumberWinVoBean getLuckyNumberWin() {
		return luckyNumberWin;
	}

	ShipLoader shipLoader = new ShipLoader(this);

	public void loadShip(long memberId) {
		this.shipLoader.requestShip(memberId);
	}

	public DealDetailVoShipBean getShip() {
		return shipLoader.getShip();
	}

	LuckyWinLoader luckyWinLoader = new LuckyWinLoader(this);
	public void loadLuckyWin(long memberId) {
		this.luckyWinLoader.requestLuckyWin(memberId);
	}
	
	public LuckyNumberWinVoBean getLuckyWinInfo() {
		return luckyWinLoader.getLuckyWin();
	}

	DetailsLoader detailsLoader = new DetailsLoader(this);
	public void loadDetails() {
		this.detailsLoader.refresh();
	}
	
	public LuckyNumberWinVoBean getDetailsWinInfo() {
		return detailsLoader.getLuckyWin();
	}
	
	public List<DealDetailVoBean> getDealDetails() {
		return detailsLoader.getDealDetails();
	}
	
}
