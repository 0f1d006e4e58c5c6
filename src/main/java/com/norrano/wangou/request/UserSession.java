/*
 * Lazily created singleton for password reset and mobile code requests. Each request goes to its
 * worker, replies return through AccountHandler, and the workers store results here before calling
 * notifyCallbacks. Messages carry only their code, so callbacks read results through the getters.
 */
package com.norrano.wangou.request;

import android.os.Handler;
import android.os.Handler.Callback;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * 找回密码：发验证码到手机、重置密码、异常状态的显示
 */
public class UserSession {

	public static final int MSG_1 = 1;
	public static final int MSG_2 = 2;
	public static final int MSG_3 = 3;

	public static final int MSG_4 = 4;
	public static final int MSG_5 = 5;
	public static final int MSG_6 = 6;

	public static final int MSG_7 = 7;
	public static final int MSG_8 = 8;
	public static final int MSG_9 = 9;

	private static UserSession instance = null;

	private UserSession() {
	}

	public static UserSession getInstance() {
		synchronized (UserSession.class) {
			if (instance == null) {
				instance = new UserSession();
			}
		}
		return instance;
	}

	Handler handler = new AccountHandler(this);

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
	 * No obj is attached here. MSG_4 to MSG_6 come from MobileCodeLoader.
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

	PasswordResetter passwordResetter = new PasswordResetter(this);

	public void resetPassword(String mobile, String password, String code) {
		this.passwordResetter.resetPassword(mobile, password, code);
	}

	String errorMessage;

	public String getErrorMessage() {
		return errorMessage;
	}

	MobileCodeLoader mobileCodeLoader = new MobileCodeLoader(this);

	/**
	 * The number is stored before sending, so getMobile returns it even when the loader drops the
	 * request as busy.
	 */
	public void requestMobileCode(String mobile) {
		this.mobile = mobile;
		this.mobileCodeLoader.requestMobileCode(mobile);
	}

	MobileVerifyWorker smsCodeSender = new MobileVerifyWorker(this);

	private String codeMobile;
	/**
	 * Filled by MobileCodeLoader on a 256 reply and null before that.
	 */
	String verificationCode;
	private String mobile;

	/**
	 * codeMobile is kept apart from mobile, so each request path keeps its own number.
	 */
	public void sendSmsCode(String mobile) {
		this.codeMobile = mobile;
		this.smsCodeSender.sendRequest(mobile);
	}

	public String getCodeMobile() {
		return codeMobile;
	}

	public String getVerificationCode() {
		return verificationCode;
	}

	public String getMobile() {
		return mobile;
	}
}
