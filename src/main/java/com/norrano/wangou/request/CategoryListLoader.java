/*
 * Loads the goods category list through ShopManager.queryNotice and reports the outcome to
 * registered callbacks. Both load methods send the same request and differ only in the mode they
 * record. handleResponse uses that mode to choose between the first-load and the refresh message
 * codes. A busy flag allows one request at a time and is cleared by any reply.
 */
package com.norrano.wangou.request;

import android.os.Handler;
import android.os.Message;

import com.norrano.wangou.bean.SortBean;
import com.norrano.wangou.beando.MesData;
import com.norrano.wangou.manager.ShopManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 统一的商品分类管理
 */
public class CategoryListLoader {
    public static final int
            MSG_CATEGORIES_LOADED = 864, MSG_CATEGORIES_CACHE_LOADED = 865, MSG_CATEGORIES_FAILED = 866,
            MSG_CATEGORIES_REFRESHED = 867, MSG_CATEGORIES_REFRESH_ERROR = 868, MSG_CATEGORIES_REFRESH_FAILED = 869;

    private List<SortBean.CategoriesBean> categories;
    /**
     * Set by either load method and cleared at the end of handleResponse; while it is true, load
     * calls return without sending a request.
     */
    private boolean busy = false;
    /**
     * 0 for loadCategories and 2 for loadCachedCategories. It must be set before the request,
     * because the reply is mapped to a message code through it.
     */
    private int mode = 0;

    private Handler handler = new CategoryHandler(this);
    /** 回调的接收器 */
    private List<Handler.Callback> listeners = new ArrayList<Handler.Callback>();

    /**
     * 添加一个回调
     * @param callback
     */
    public void addCallback(Handler.Callback callback) {
        if(callback != null && !listeners.contains(callback))
            listeners.add(callback);
    }

    /**
     * 移除一个回调
     * @param callback
     */
    public void removeCallback(Handler.Callback callback) {
        if(callback != null && listeners.contains(callback))
            listeners.remove(callback);
    }

    /** 发送回调 */
    public void notifyCallbacks(int what) {
        Message msg = new Message();
        msg.what = what;
        for(Handler.Callback callback : listeners) {
            if(callback != null) callback.handleMessage(msg);
        }
    }

    /** 获取分类清单信息 */
    public List<SortBean.CategoriesBean> getCategories() { return categories; }

    /**
     * Example: in mode 2, a 256 reply sends MSG_CATEGORIES_REFRESHED instead of
     * MSG_CATEGORIES_LOADED, and a 260 reply sends MSG_CATEGORIES_REFRESH_ERROR.
     */
    public void loadCachedCategories() {
        if(busy) return;

        mode = 2;
        busy = true;
        ShopManager.getInstance().queryNotice(handler);
    }

    public void loadCategories() {
        if(busy) return;

        mode = 0;
        busy = true;
        ShopManager.getInstance().queryNotice(handler);
    }

    void handleResponse(MesData data) {
        switch (data.getStateCode()) {
            case 256: {
                // Stored before the mode switch, so getCategories already returns the new list
                // when callbacks run.
                categories = (List<SortBean.CategoriesBean>) data.getObj();
                switch(mode) {
                    case 0: { notifyCallbacks(MSG_CATEGORIES_LOADED); break; }
                    case 2: { notifyCallbacks(MSG_CATEGORIES_REFRESHED); break; }
                }
                break;
            }
            case 257:
                switch(mode) {
                    case 0: { notifyCallbacks(MSG_CATEGORIES_FAILED); break; }
                    case 2: { notifyCallbacks(MSG_CATEGORIES_REFRESH_FAILED); break; }
                }
                break;
            case 260: {
                switch(mode) {
                    case 0: { notifyCallbacks(MSG_CATEGORIES_CACHE_LOADED); break; }
                    case 2: { notifyCallbacks(MSG_CATEGORIES_REFRESH_ERROR); break; }
                }
                break;
            }
        }
        // Cleared for every state code, so a code no case handles still unblocks later loads.
        busy = false;
    }
}
