/*
 * Lazily created singleton for the member's delivery addresses. Each public operation hands off to
 * its own loader for listing, adding, updating or deleting, and results come back to
 * notifyCallbacks, which delivers a Message to every registered Callback. It also holds a dirty
 * flag and a selected address, which are only set and read here.
 */
package com.norrano.wangou.request;

import android.os.Handler;
import android.os.Handler.Callback;
import android.os.Message;

import com.norrano.wangou.bean.MemberAddressVoBean;

import java.util.ArrayList;
import java.util.List;

public class DataCenter {

	private boolean addressDirty = false;

	public void setAddressDirty(boolean addressDirty) {
		this.addressDirty = addressDirty;
	}

	/**
	 * 地址是否被更改过
	 */
	public boolean isAddressDirty() {
		return addressDirty;
	}

	public static final int MSG_1 = 1;
	public static final int MSG_2 = 2;
	public static final int MSG_3 = 3;
	public static final int MSG_4 = 4;

	public static final int MESSAGE_11 = 11;
	public static final int MESSAGE_12 = 12;
	public static final int MESSAGE_13 = 13;
	public static final int MESSAGE_14 = 14;

	public static final int MESSAGE_21 = 21;
	public static final int MESSAGE_22 = 22;
	public static final int MESSAGE_23 = 23;
	public static final int MESSAGE_24 = 24;

	public static final int MESSAGE_31 = 31;
	public static final int MESSAGE_32 = 32;
	public static final int MESSAGE_33 = 33;
	public static final int MESSAGE_34 = 34;

	/** ManagerState 的类型：地址列表加载（1-4）、地址的增改删（11-34）、当前地址 */
	public static final int ADDRESS_LIST = 0;
	public static final int ADDRESS_UPDATE = 1;
	public static final int ADDRESS_CURRENT_INDEX = 2;

	private static DataCenter instance = null;

	private DataCenter() {
	}

	/**
	 * Creation is guarded by the class lock, so concurrent first calls still share one instance.
	 */
	public static DataCenter getInstance() {

		synchronized (DataCenter.class) {
			if (instance == null) {
				instance = new DataCenter();
			}
		}
		return instance;
	}

	Handler handler = new ApiHandler(this);

	private List<Callback> callbacks = new ArrayList<Callback>();

	/**
	 * Null or already registered callbacks are ignored, so each one is notified at most once per
	 * message.
	 */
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

	/** obj 中放 ManagerState：1、2 及 11、21、31 是成功 */
	public void notifyCallbacks(int what) {
		Message msg = new Message();
		msg.what = what;
		// Codes below 10 are list results and the rest are update results. The flag is true for
		// list codes above 2 and for update codes not ending in 1. For example, 2 gives
		// (ADDRESS_LIST, false), 3 gives (ADDRESS_LIST, true), 21 gives (ADDRESS_UPDATE, false)
		// and 24 gives (ADDRESS_UPDATE, true).
		msg.obj = new ManagerState(what < 10 ? ADDRESS_LIST : ADDRESS_UPDATE, what < 10 ? what > 2 : what % 10 != 1, null);
		// The same Message object goes to every callback in registration order, synchronously on
		// the calling thread.
		for (Callback t : callbacks) {
			if (t != null) {
				t.handleMessage(msg);
			}
		}
	}

	public void setMemberAddress(MemberAddressVoBean memberAddress) {
		this.memberAddress = memberAddress;
	}

	private MemberAddressVoBean memberAddress;

	public MemberAddressVoBean getMemberAddress() {
		return memberAddress;
	}

	AddressListLoader addressListLoader = new AddressListLoader(this);

	/**
	 * 调用接口刷新地址列表
	 */
	public void refreshAddressList() {
		this.addressListLoader.load();
	}

	public List<MemberAddressVoBean> getAddressList() {
		return this.addressListLoader.getAddresses();
	}

	/** 地址列表是否正在加载 */
	public boolean isLoading() {
		return this.addressListLoader.isLoading();
	}

	/** 是否已有收货地址 */
	public boolean hasAddress() {
		// False both when the list is null and when it is empty.
		return getAddressList() != null && getAddressList().size() > 0;
	}

	AddressSubmitter addressSubmitter = new AddressSubmitter(this);

	public void addAddress(MemberAddressVoBean address) {
		this.addressSubmitter.submitAddress(address);
	}
	
	public String getAddErrorMessage() {
		return this.addressSubmitter.getErrorMes();
	}
	
	AddressSaver addressSaver = new AddressSaver(this);

	public void updateAddress(MemberAddressVoBean address) {
		this.addressSaver.save(address);
	}

	public String getUpdateErrorMessage() {
		return this.addressSaver.getErrorMessage();
	}
	
	AddressDeleter addressDeleter = new AddressDeleter(this);

	public void deleteAddress(MemberAddressVoBean address) {
		this.addressDeleter.delete(address);
	}

	public String getDeleteErrorMessage() {
		return this.addressDeleter.getErrorMessage();
	}
	
}
