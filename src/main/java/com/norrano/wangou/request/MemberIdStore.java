/*
 * Starts an exchange request as soon as a member id is set and tells registered callbacks the
 * outcome, with the server message attached in a ManagerState. No busy flag is kept, so every
 * setMemberId call sends a new request.
 */
package com.norrano.wangou.request;

import android.os.Handler;
import android.os.Handler.Callback;
import android.os.Message;

import com.norrano.wangou.manager.ShopManager;
import com.norrano.wangou.upload.MarkerInterface;

import java.util.ArrayList;
import java.util.List;

public class MemberIdStore implements MarkerInterface {

	public static final int MSG_4097 = 4097;
	public static final int MSG_4098 = 4098;
	public static final int MSG_4099 = 4099;

	private Handler handler = new MemberIdHandler(this);

	private Long memberId;

	public void setMemberId(Long memberId) {
		this.memberId = memberId;
		// The handler was built with this store, so the reply updates memberIdValue and
		// errorMessage here before any callback runs.
		ShopManager.getInstance().exchangeDiamonds(handler, this.memberId);
	}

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

	/** 兑换结果同时以 ManagerState 放在 obj 中，只有 MSG_4097 是成功 */
	public void notifyCallbacks(int what) {
		Message msg = new Message();
		msg.what = what;
		msg.obj = new ManagerState(MemberManager.MEMBER_EXCHANGE, what != MSG_4097, errorMessage);
		for (Callback t : callbacks) {
			if (t != null) {
				t.handleMessage(msg);
			}
		}
	}

	/**
	 * Zero until a reply with code 256 arrives.
	 */
	long memberIdValue;

	/** 最近一次兑换时服务器返回的信息 */
	String errorMessage;

	public long getMemberIdValue() {
		return memberIdValue;
	}

}
