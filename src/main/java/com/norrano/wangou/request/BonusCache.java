/*
 * Holds the member's usable bonuses, fetched through ShopManager, and tells registered callbacks
 * how each fetch ended. requestBonus hands a BonusHandler to ShopManager, and the handler forwards
 * matching replies to handleResponse. On a 256 state code the list is stored; every handled code
 * sends one of the MSG_BONUS codes to each callback. getBonusesForAmount then filters the stored
 * list by each bonus's minimum purchase.
 */
package com.norrano.wangou.request;

import android.os.Handler;
import android.os.Message;

import com.norrano.wangou.bean.UserBonusVoBean;
import com.norrano.wangou.beando.MesData;
import com.norrano.wangou.manager.ShopManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 红包获取和查看, 使用共用的 ShopManager
 */
public class BonusCache {
    public static final int MSG_BONUS_LOADED = 352, MSG_BONUS_UPDATED = 353, MSG_BONUS_FAILED = 354, MSG_BONUS_LOGIN_REQUIRED = 355;

    private List<UserBonusVoBean> bonusList;
    private String errorMes;

    private Handler handler = new BonusHandler(this);
    /**
     * 回调的接收器
     */
    private List<Handler.Callback> callbacks = new ArrayList<Handler.Callback>();

    /**
     * 添加一个回调
     * @param callback
     */
    public void addCallback(Handler.Callback callback) {
        if(callback != null && !callbacks.contains(callback))
            callbacks.add(callback);
    }

    /**
     * 移除一个回调
     * @param callback
     */
    public void removeCallback(Handler.Callback callback) {
        if(callback != null && callbacks.contains(callback))
            callbacks.remove(callback);
    }

    /** 发送回调 */
    public void notifyCallbacks(int what) {
        // Callbacks run synchronously on the caller's thread, in registration order, and all
        // receive the same Message with only what set.
        Message msg = new Message();
        msg.what = what;
        for(Handler.Callback callback : callbacks) {
            if(callback != null)
                callback.handleMessage(msg);
        }
    }

    /** 请求红包数据 */
    public void requestBonus() {
        ShopManager.getInstance().fetchAllUsableBonus(handler);
    }

    /**
     * Returns null both before any list is loaded and when no bonus qualifies, never an empty
     * list. A bonus with minBuy 0 always qualifies; otherwise amt must reach minBuy. For example,
     * amt 100 keeps a bonus with minBuy 100 and drops one with minBuy 150.
     */
    public List<UserBonusVoBean> getBonusesForAmount(long amt) {
        List<UserBonusVoBean> list = new ArrayList<UserBonusVoBean>();
        if(bonusList != null) {
            for(UserBonusVoBean bonus : bonusList) {
                if(bonus != null) {
                    if(bonus.getMinBuy() == 0)
                        list.add(bonus);
                    else if(amt >= bonus.getMinBuy())
                        list.add(bonus);
                }
            }
        } else
            return null;
        if(list.size() < 1)
            return null;
        return list;
    }

    public void handleResponse(MesData data) {
        switch (data.getStateCode()) {
            case 256: {
                // Replaces the whole list; later 257 or 260 replies leave the stored list
                // untouched.
                bonusList = (List<UserBonusVoBean>) data.getObj();
                notifyCallbacks(MSG_BONUS_LOADED);
                break;
            }
            case 257:
                notifyCallbacks(MSG_BONUS_FAILED);
                break;
            case 260: {
                notifyCallbacks(MSG_BONUS_UPDATED);
                break;
            }
            case 262: {
                // Clearing the member also notifies MemberManager's listeners, and this happens
                // before bonus callbacks hear MSG_BONUS_LOGIN_REQUIRED.
                MemberManager.getInstance().setMember(null);
                notifyCallbacks(MSG_BONUS_LOGIN_REQUIRED);
                break;
            }
        }
    }
}
