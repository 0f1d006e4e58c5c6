/*
 * Keeps one page of activity results and tells registered callbacks how each fetch ended. refresh,
 * loadMore and loadPrevious record a loadMode, set loading and ask ShopManager.fetchLatestLucky to
 * reply to an ActivityListHandler. That handler replaces activities, updates hasMore, maps the
 * reply to a status code for the current loadMode and clears loading. While loading is true every
 * new fetch is dropped, so at most one request started here is pending.
 */
package com.norrano.wangou.request;

import android.os.Handler;
import android.os.Message;

import com.norrano.wangou.manager.ShopManager;
import com.norrano.wangou.bean.ActivityVoBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ActivityListController {

    /**
     * Status codes come in threes, one per loadMode. OK answers state 256, ERROR answers 260 and
     * FAILED answers 257, as mapped by ActivityListHandler. LIST_RESET answers 280 in every mode.
     */
    public static final int REFRESH_OK = 1;
    public static final int REFRESH_ERROR = 2;
    public static final int REFRESH_FAILED = 3;
    public static final int LOAD_MORE_OK = 4;
    public static final int LOAD_MORE_ERROR = 5;
    public static final int LOAD_MORE_FAILED = 6;
    public static final int LOAD_PREV_OK = 7;
    public static final int LOAD_PREV_ERROR = 8;
    public static final int LOAD_PREV_FAILED = 9;
    public static final int LIST_RESET = 10;

    // 0: refresh(), 1: loadMore(), 2: loadPrevious()
    int loadMode;
    /**
     * Starts true and only the handler changes it; once a reply marks the end, loadMore is ignored
     * until a later reply sets it back.
     */
    boolean hasMore;
    boolean loading;
    private Handler handler;
    private List<Handler.Callback> listeners;
    List<ActivityVoBean> activities;

    public ActivityListController() {
        loadMode = 0;
        hasMore = true;
        loading = false;
        // The handler is built with this controller so it can write activities, hasMore and
        // loading directly.
        handler = new ActivityListHandler(this);
        listeners = new ArrayList<Handler.Callback>();
        activities = new ArrayList<ActivityVoBean>();
    }

    public void addListener(Handler.Callback callback) {
        if (callback != null) {
            if (!listeners.contains(callback)) {
                listeners.add(callback);
            }
        }
    }

    public void removeListener(Handler.Callback callback) {
        if (callback != null) {
            if (listeners.contains(callback)) {
                listeners.remove(callback);
            }
        }
    }

    /**
     * Builds one fresh Message with only what set, leaving obj null, and runs each callback
     * synchronously in the order it was added.
     */
    public void notifyListeners(int what) {
        Message msg = new Message();
        msg.what = what;
        Iterator iterator = listeners.iterator();
        while (iterator.hasNext()) {
            Handler.Callback callback = (Handler.Callback) iterator.next();
            if (callback != null) {
                callback.handleMessage(msg);
            }
        }
    }

    public void refresh() {
        if (!loading) {
            loadMode = 0;
            loading = true;
            // refresh and loadPrevious both pass false and differ only in the loadMode the handler
            // reads later; loadMore passes true.
            ShopManager.getInstance().fetchLatestLucky(handler, false);
        }
    }

    public void loadMore() {
        if (!loading && hasMore) {
            loadMode = 1;
            loading = true;
            ShopManager.getInstance().fetchLatestLucky(handler, true);
        }
    }

    public void loadPrevious() {
        if (!loading) {
            loadMode = 2;
            loading = true;
            ShopManager.getInstance().fetchLatestLucky(handler, false);
        }
    }

    /**
     * Returns the list stored by the last successful reply, not a copy; the next success replaces
     * it.
     */
    public List<ActivityVoBean> getActivities() {
        return activities;
    }

    public boolean isHasMore() {
        return hasMore;
    }
}
