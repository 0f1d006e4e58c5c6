/*
 * Starts a sign-in through ShopManager and relays the outcome to registered callbacks as
 * SIGN_IN_OK, SIGN_IN_DUPLICATE or SIGN_IN_LOGIN_REQUIRED. SignInHandler writes the points from
 * the last 256 reply into signInPoints, which stays null until then. Unlike the other request
 * classes, signIn has no busy flag, so every call sends a request.
 */
package com.norrano.wangou.request;

import android.os.Handler;
import android.os.Message;

import com.norrano.wangou.manager.ShopManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 统一签到管理
 */
public class SignInManager {
    /** 签到成功 */
    public static final int SIGN_IN_OK = 0x1001, SIGN_IN_DUPLICATE = 0x1002, SIGN_IN_LOGIN_REQUIRED = 0x1003;

    /**
     * Package-private so SignInHandler can write it directly; it is null before any 256 reply, and
     * setSignInPoints can overwrite it.
     */
    Long signInPoints;
    private Handler handler = new SignInHandler(this);
    private List<Handler.Callback> listeners = new ArrayList<Handler.Callback>();

    public SignInManager() { }

    public void signIn() {
        ShopManager.getInstance().signIn(handler);
    }

    public void addCallback(Handler.Callback listener) {
        if(listener != null && !listeners.contains(listener))
            listeners.add(listener);
    }

    public void removeCallback(Handler.Callback listener) {
        if(listener != null && listeners.contains(listener))
            listeners.remove(listener);
    }

    public void notifyCallbacks(int code) {
        Message msg = new Message();
        msg.what = code;
        for(Handler.Callback listener : listeners) {
            if(listener != null) listener.handleMessage(msg);
        }
    }

    public Long getSignInPoints() { return signInPoints; }
    public void setSignInPoints(Long points) { signInPoints = points; }
}
