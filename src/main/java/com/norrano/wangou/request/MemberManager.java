/*
 * Process-wide access point for the logged-in member, which is kept in ShopManager and read back
 * on demand. Setting or clearing the member writes it to ShopManager and sends MSG_MEMBER_CHANGED
 * or MSG_MEMBER_CLEARED to registered callbacks. Other request classes call setMember(null) when a
 * reply requires a new login. logout clears the member locally first and then asks ShopManager to
 * log out with a MemberHandler.
 */
package com.norrano.wangou.request;

import android.os.Handler;
import android.os.Message;

import com.norrano.wangou.bean.MemberVoBean;
import com.norrano.wangou.manager.ShopManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 抽象用户的效果, 不要直接使用 shopManager.memberInfo
 */
public class MemberManager {
    public static final int MSG_MEMBER_CHANGED = 1, MSG_MEMBER_CLEARED = 2, MSG_MEMBER_RELOAD = 3;
    /** 钻石兑换结果（MemberIdStore）的 ManagerState 类型 */
    public static final int MEMBER_EXCHANGE = 1;

    private static MemberManager instance = null;

    private Handler handler = new MemberHandler(this);
    private MemberVoBean member;
    private List<Handler.Callback> listeners = new ArrayList<Handler.Callback>();

    private MemberManager() { }
    /**
     * Creates the single instance lazily; the lock makes concurrent first calls share one object.
     */
    public static MemberManager getInstance() {
        synchronized (MemberManager.class) {
            if(instance == null) instance = new MemberManager();
        }
        return instance;
    }

    public void addCallback(Handler.Callback listener) {
        if(listener != null && !listeners.contains(listener))
            listeners.add(listener);
    }

    public void removeCallback(Handler.Callback listener) {
        if(listener != null && listeners.contains(listener))
            listeners.remove(listener);
    }

    private void notifyListeners(int code) {
        Message msg = new Message();
        msg.what = code;
        for(Handler.Callback listener : listeners) {
            if(listener != null) listener.handleMessage(msg);
        }
    }

    /**
     * Null clears the member and sends MSG_MEMBER_CLEARED; any other value sends
     * MSG_MEMBER_CHANGED.
     */
    public void setMember(MemberVoBean currMember) {
        ShopManager.getInstance().setMemberInfo(currMember);
        if(currMember == null)
            notifyListeners(MSG_MEMBER_CLEARED);
        else
            notifyListeners(MSG_MEMBER_CHANGED);
    }

    /** 退出登录，并更新 ShopManager 的数据 */
    public void logout() {
        // Clearing first means listeners hear MSG_MEMBER_CLEARED before the logout request is
        // sent.
        setMember(null);
        ShopManager.getInstance().logoutWithHandler(handler);
    }

    /**
     * Re-reads ShopManager on every call. When no member is stored, it returns a new empty
     * MemberVoBean rather than null, so callers should test for a login with isLoggedIn.
     */
    public MemberVoBean getMember() {
        // 从 ShopManager 那来的 memberInfo
        member = ShopManager.getInstance().getMemberInfo();
        if(member == null)
            member = new MemberVoBean();
        return member;
    }

    /**
     * 通知监听器重新加载用户信息
     */
    public void reloadMember() {
        notifyListeners(MSG_MEMBER_RELOAD);
    }

    /**
     * @return 是否已登录
     */
    public boolean isLoggedIn() {
        return ShopManager.getInstance().isLoggedIn();
    }

    /**
     * Sends MSG_MEMBER_CHANGED without changing the stored member, unlike reloadMember, which
     * sends MSG_MEMBER_RELOAD.
     */
    public void refreshMember() {
        notifyListeners(MSG_MEMBER_CHANGED);
    }
}
