/*
 * Singleton front for account operations. Each public call is forwarded to one requester object,
 * whose ShopManager request replies to handler. That handler, a UserManagerHandler, routes by
 * reply type back to the same requester, which then calls dispatchMessage to pass a Message with
 * one of the MSG_* codes to each registered callback synchronously. Member fields are read
 * straight from MemberManager, and each error getter returns the last message its requester
 * stored.
 */
package com.norrano.wangou.request;

import android.os.Handler;
import android.os.Message;

import com.norrano.wangou.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户数据交换
 */
public class UserManager {

    /**
     * Codes come in blocks of ten per operation with the same order: success 1, error 2, failed 3,
     * expired 4; the SMS block has no expired code.
     */
    public static final int MSG_LOGIN_SUCCESS = 1;
    public static final int MSG_LOGIN_ERROR = 2;
    public static final int MSG_LOGIN_FAILED = 3;
    public static final int MSG_LOGIN_EXPIRED = 4;

    public static final int MSG_NAME_SUCCESS = 11;
    public static final int MSG_NAME_ERROR = 12;
    public static final int MSG_NAME_FAILED = 13;
    public static final int MSG_NAME_EXPIRED = 14;

    public static final int MSG_PASSWORD_SUCCESS = 21;
    public static final int MSG_PASSWORD_ERROR = 22;
    public static final int MSG_PASSWORD_FAILED = 23;
    public static final int MSG_PASSWORD_EXPIRED = 24;

    public static final int MSG_MOBILE_SUCCESS = 31;
    public static final int MSG_MOBILE_ERROR = 32;
    public static final int MSG_MOBILE_FAILED = 33;
    public static final int MSG_MOBILE_EXPIRED = 34;

    public static final int MSG_CODE_SUCCESS = 41;
    public static final int MSG_CODE_ERROR = 42;
    public static final int MSG_CODE_FAILED = 43;

    private static UserManager instance = null;

    /**
     * Made with Handler's no-argument constructor, so it binds to the Looper of the thread that
     * first calls getInstance.
     */
    Handler handler = new UserManagerHandler(this);
    /**
     * null and duplicate callbacks are rejected by addListener.
     */
    private List<Handler.Callback> listeners = new ArrayList<>();
    NameUpdater nameUpdater = new NameUpdater(this);
    PasswordChanger passwordChanger = new PasswordChanger(this);
    MobileBinder mobileBinder = new MobileBinder(this);
    SmsCodeRequester smsRequester = new SmsCodeRequester(this);
    LoginRequester loginRequester = new LoginRequester(this);

    private UserManager() {
    }

    public static UserManager getInstance() {
        // Creation is synchronized so concurrent first calls build a single instance.
        synchronized (UserManager.class) {
            if (instance == null) {
                instance = new UserManager();
            }
        }
        return instance;
    }

    public void addListener(Handler.Callback listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(Handler.Callback listener) {
        if (listener != null && listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }

    public void dispatchMessage(int what) {
        Message msg = new Message();
        msg.what = what;
        for (Handler.Callback listener : listeners) {
            if (listener != null) {
                listener.handleMessage(msg);
            }
        }
    }

    public String getAvatarUrl() {
        String url = "";
        try {
            // The member's own head image is preferred; when StringUtils.isEmpty reports it empty,
            // the third-party image is used. Any exception raised while reading the member leaves
            // the empty string as the result.
            url = StringUtils.isEmpty(MemberManager.getInstance().getMember().getHeadImg()) ?
                    MemberManager.getInstance().getMember().getThirdHeadImg() : MemberManager.getInstance().getMember().getHeadImg();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return url;
    }

    public String getUserId() {
        // These getters have no try block, unlike getAvatarUrl, so anything thrown while reading
        // the member reaches the caller.
        return MemberManager.getInstance().getMember().getId() + "";
    }

    public String getUserName() {
        return MemberManager.getInstance().getMember().getName();
    }

    public String getUserMobile() {
        return MemberManager.getInstance().getMember().getMobile();
    }

    public String getSmsCode() {
        // Returns the code kept by SmsCodeRequester, which is null before any successful request.
        return smsRequester.getCheckCode();
    }

    public void updateName(String name) {
        nameUpdater.updateName(name);
    }

    public String getNameError() {
        // Last 279 message from NameUpdater; it is not cleared by later successes, and the other
        // error getters behave the same way.
        return nameUpdater.getError();
    }

    public void changePassword(String oldPassword, String newPassword) {
        passwordChanger.changePassword(oldPassword, newPassword);
    }

    public String getPasswordError() {
        return passwordChanger.getError();
    }

    public void bindMobile(String mobile, String code) {
        mobileBinder.bindMobile(mobile, code);
    }

    public String getMobileError() {
        return mobileBinder.getError();
    }

    public void requestSmsCode(String mobile) {
        smsRequester.requestSmsCode(mobile);
    }

    public String getSmsError() {
        return smsRequester.getError();
    }

    public void login(String openId) {
        // The value is passed unchanged to LoginRequester, which sends it to ShopManager.
        loginRequester.login(openId);
    }

    public String getLoginError() {
        return loginRequester.getError();
    }

}
