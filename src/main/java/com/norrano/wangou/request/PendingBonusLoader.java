/*
 * Loads a member's bonus list through ShopManager.fetchUsedBonus in three modes, load, load more
 * and reload. It reports each reply to registered Handlers with codes 1 to 9, or 262 when the
 * member is cleared. Each request records its mode, sets a busy flag and passes the private
 * handler; handleResponse() then updates the list and hasMore, notifies listeners and clears the
 * flag.
 */
package com.norrano.wangou.request;

import android.os.Handler;
import android.os.Message;

import com.norrano.wangou.upload.MarkerInterface;
import com.norrano.wangou.bean.MemberVoBean;
import com.norrano.wangou.bean.UserBonusVoBean;
import com.norrano.wangou.beando.MesData;
import com.norrano.wangou.manager.ShopManager;

import java.util.ArrayList;
import java.util.List;

/** 可用红包列表加载器 */
public class PendingBonusLoader implements MarkerInterface {

    public static final int BONUS_LOAD_SUCCESS_CODE         = 0x1;
    public static final int BONUS_LOAD_ERROR_CODE           = 0x2;
    public static final int BONUS_LOAD_FAILED_CODE          = 0x3;
    public static final int BONUS_LOAD_MORE_SUCCESS_CODE    = 0x4;
    public static final int BONUS_LOAD_MORE_ERROR_CODE      = 0x5;
    public static final int BONUS_LOAD_MORE_FAILED_CODE     = 0x6;
    public static final int BONUS_RELOAD_SUCCESS_CODE       = 0x7;
    public static final int BONUS_RELOAD_ERROR_CODE         = 0x8;
    public static final int BONUS_RELOAD_FAILED_CODE        = 0x9;
    /** 没有可用红包时 */
    public static final int BONUS_NO_DATA_CODE              = 0xA;
    /** 红包数据集合 */
    private List<UserBonusVoBean> bonuses;
    /** 1=load, 2=load more, 3=reload */
    private int mode = 1;
    private boolean hasMore = false;
    private boolean loading = false;
    private String errorMessage;
    private List<Handler> listeners = new ArrayList<Handler>();
    /**
     * Passed to ShopManager with each of the three requests.
     */
    private Handler handler = new ListHandler(this);

    /**
     * 添加处理器
     * @param handler
     */
    public void addListener(Handler handler) {
        if (handler != null && !listeners.contains(handler)) {
            listeners.add(handler);
        }
    }

    /**
     * 移除处理器
     * @param handler
     */
    public void removeListener(Handler handler) {
        if (handler != null && listeners.contains(handler)) {
            listeners.remove(handler);
        }
    }

    /**
     * 通知处理器更新数据
     * @param msgCode
     */
    public void notifyListeners(int msgCode) {
        Message message = new Message();
        message.what = msgCode;
        // Each listener's handleMessage() runs synchronously here with one shared Message. Adding
        // or removing listeners inside a callback would make the ArrayList iterator throw
        // ConcurrentModificationException.
        for (Handler listener: listeners) {
            if (listener != null)
                listener.handleMessage(message);
        }
    }

    /**
     * 加载
     */
    public void load() {
        if (loading) {
            return;
        }
        mode = 1;
        loading = true;
        ShopManager.getInstance().fetchUsedBonus(handler, false);
    }

    /**
     * 加载更多
     */
    public void loadMore() {
        // hasMore starts false, so this does nothing until some reply has set it.
        if (loading || !hasMore) {
            return;
        }
        mode = 2;
        loading = true;
        // Passes true only for load more; load and reload both pass false and differ only in the
        // codes they produce.
        ShopManager.getInstance().fetchUsedBonus(handler, true);
    }

    /**
     * 重新加载
     */
    public void reload() {
        if (loading) {
            return;
        }
        mode = 3;
        loading = true;
        ShopManager.getInstance().fetchUsedBonus(handler, false);
    }

    /**
     * 获取红包列表
     * @return bonuses 红包列表
     */
    public List<UserBonusVoBean> getBonuses() {
        // Lazily creates an empty list, so callers never get null, including after a success whose
        // list was null.
        if (bonuses == null) {
            bonuses = new ArrayList<UserBonusVoBean>();
        }
        return bonuses;
    }

    /**
     * 是否有更多
     */
    public boolean hasMore() {
        return hasMore;
    }

    @SuppressWarnings("unchecked")
    public void handleResponse(MesData data) {
        errorMessage = data.getErrorMes();
        // errorMes 为 "yes" 时表示没有更多数据
        hasMore = !"yes".equals(errorMessage);

        switch (data.getStateCode()) {
            case 256:
                // Replaced wholesale in every mode; load more does not append here.
                bonuses = (List<UserBonusVoBean>)data.getObj();
                switch (mode) {
                    case 1: this.notifyListeners(PendingBonusLoader.BONUS_LOAD_SUCCESS_CODE); break;
                    case 2: this.notifyListeners(PendingBonusLoader.BONUS_LOAD_MORE_SUCCESS_CODE); break;
                    case 3: this.notifyListeners(PendingBonusLoader.BONUS_RELOAD_SUCCESS_CODE); break;
                }
                break;

            case 260:
                switch (mode) {
                    case 1: this.notifyListeners(PendingBonusLoader.BONUS_LOAD_ERROR_CODE); break;
                    case 2: this.notifyListeners(PendingBonusLoader.BONUS_LOAD_MORE_ERROR_CODE); break;
                    case 3: this.notifyListeners(PendingBonusLoader.BONUS_RELOAD_ERROR_CODE); break;
                }
                break;

            case 257:
                switch (mode) {
                    case 1: this.notifyListeners(PendingBonusLoader.BONUS_LOAD_FAILED_CODE); break;
                    case 2: this.notifyListeners(PendingBonusLoader.BONUS_LOAD_MORE_FAILED_CODE); break;
                    case 3: this.notifyListeners(PendingBonusLoader.BONUS_RELOAD_FAILED_CODE); break;
                }
                break;
            // State code 262 itself is sent as the listener code.
            case 262: // 清空当前会员
                MemberManager.getInstance().setMember((MemberVoBean)null);
                this.notifyListeners(262);
                break;
        }

        // Cleared after notification, so a request made from inside a listener is ignored.
        // Unmatched state codes reach no listener but still clear it.
        loading = false;
    }

}
