/*
 * Fronts three loaders for one user's data: member info, joined activities and lucky-number wins.
 * Each loader keeps its own busy flag and sends requests with the shared UserDataHandler, which
 * routes replies back by type. Every loader reports outcomes through notifyListeners(), so one
 * callback sees all three streams and tells them apart by code.
 */
package com.norrano.wangou.request;

import android.os.Handler;
import android.os.Message;

import com.norrano.wangou.bean.LuckyNumberWinVoBean;
import com.norrano.wangou.bean.MemberVoBean;
import com.norrano.wangou.bean.UserBuyActivityVoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 统一处理与某个用户相关的网络请求
 *
 * 包括:
 * 获取Member信息
 * 该用户的中奖列表
 * 该用户的参与列表
 */
public class UserDataHub {

    /**
     * Member-info codes are negative, activity codes run from 1 to 10 and lucky-number codes from
     * 11 to 19, so the three ranges never collide.
     */
    public static final int NO_COUPON_CODE   = -1;
    public static final int ERROR_CODE       = -2;

    public static final int MEMBER_LOADED_CODE                      = 0x1;
    /**
     * 获取自己参与的活动信息时错误
     */
    public static final int ACTIVITY_REFRESH_ERROR_CODE             = 0x2;
    /** 获取参与列表时出错 */
    public static final int ACTIVITY_REFRESH_FAILED_CODE            = 0x3;
    /** 获取参与列表更多时成功 */
    public static final int ACTIVITY_LOAD_MORE_SUCCESS_CODE         = 0x4;
    /** 获取参与列表更多时失败 */
    public static final int ACTIVITY_LOAD_MORE_ERROR_CODE           = 0x5;
    /** 获取参与列表更多时出错 */
    public static final int ACTIVITY_LOAD_MORE_FAILED_CODE          = 0x6;
    /** 获取参与列表全部时成功 */
    public static final int ACTIVITY_LOAD_ALL_SUCCESS_CODE          = 0x7;
    /** 获取参与列表全部时失败 */
    public static final int ACTIVITY_LOAD_ALL_ERROR_CODE            = 0x8;
    /** 获取参与列表全部时出错 */
    public static final int ACTIVITY_LOAD_ALL_FAILED_CODE           = 0x9;
    /**
     * Sent for state code 280 of the activity request, whatever the mode.
     */
    public static final int ACTIVITY_NO_DATA_CODE                   = 0xA;
    /** 获取中奖列表时成功 */
    public static final int LUCKY_REFRESH_SUCCESS_CODE         = 0xB;
    /** 获取中奖列表时失败 */
    public static final int LUCKY_REFRESH_ERROR_CODE           = 0xC;
    /** 获取中奖列表时出错 */
    public static final int LUCKY_REFRESH_FAILED_CODE          = 0xD;
    /** 获取中奖列表更多时成功 */
    public static final int LUCKY_LOAD_MORE_SUCCESS_CODE       = 0xE;
    /** 获取中奖列表更多时有问题 */
    public static final int LUCKY_LOAD_MORE_ERROR_CODE         = 0xF;
    /** 获取中奖列表更多时出错 */
    public static final int LUCKY_LOAD_MORE_FAILED_CODE        = 0x10;
    /** 获取中奖列表全部时成功*/
    public static final int LUCKY_LOAD_ALL_SUCCESS_CODE        = 0x11;
    /** 获取中奖列表全部时有问题 */
    public static final int LUCKY_LOAD_ALL_ERROR_CODE          = 0x12;
    /** 获取中奖列表全部时出错 */
    public static final int LUCKY_LOAD_ALL_FAILED_CODE         = 0x13;

    /**
     * -1 until setUserId() is called; each loader reads it at the moment it sends a request.
     */
    long lastUserId = -1;
    /**
     * Created in the field initializer, before the constructor builds the loaders that use it.
     */
    Handler handler = new UserDataHandler(this);
    private List<Handler.Callback> callbacks = new ArrayList<Handler.Callback>();

    MemberInfoLoader memberInfoLoader;
    UserBuyActivityLoader activityLoader;
    LuckyNumberWinLoader luckyNumberLoader;

    public UserDataHub() {
        memberInfoLoader = new MemberInfoLoader(this);
        activityLoader = new UserBuyActivityLoader(this);
        luckyNumberLoader = new LuckyNumberWinLoader(this);
    }

    public void addListener(Handler.Callback callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void removeListener(Handler.Callback callback) {
        if (callback != null && callbacks.contains(callback)) {
            callbacks.remove(callback);
        }
    }

    /**
     * Calls every callback's handleMessage() directly with one shared Message and ignores the
     * return. Callbacks must not add or remove listeners meanwhile, or the ArrayList iteration
     * throws ConcurrentModificationException.
     */
    public void notifyListeners(int code) {
        Message message = new Message();
        message.what = code;
        for (Handler.Callback callback: callbacks) {
            if (callback != null)
                callback.handleMessage(message);
        }
    }

    /**
     * Changing the id while a request is in flight does not change that request; its reply still
     * goes to the same loader and replaces that loader's data.
     */
    public void setUserId(long userId) {
        this.lastUserId = userId;
    }

    public void loadMember() {
        memberInfoLoader.load();
    }

    /**
     * Null until a member-info success; a failure keeps the previous member.
     */
    public MemberVoBean getMember() {
        return memberInfoLoader.getMember();
    }

    public void loadActivities() {
        activityLoader.load();
    }

    /**
     * Ignored while an activity request is pending or after a reply said there is no more; the
     * lucky-number loader is not affected.
     */
    public void loadMoreActivities() {
        activityLoader.loadMore();
    }

    public void reloadActivities() {
        activityLoader.reload();
    }

    public boolean hasMoreActivities() {
        return activityLoader.hasMore();
    }

    public List<UserBuyActivityVoBean> getActivities() {
        return activityLoader.getActivities();
    }

    public void loadLuckyNumbers() {
        luckyNumberLoader.load();
    }

    public void loadMoreLuckyNumbers() {
        luckyNumberLoader.loadMore();
    }

    public void reloadLuckyNumbers() {
        luckyNumberLoader.reload();
    }

    public boolean hasMoreLuckyNumbers() {
        return luckyNumberLoader.hasMore();
    }

    public List<LuckyNumberWinVoBean> getLuckyNumbers() {
        return luckyNumberLoader.getLuckyNumbers();
    }
}
