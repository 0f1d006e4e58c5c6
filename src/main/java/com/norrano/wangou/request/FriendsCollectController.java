/*
 * Holds one page of collected items and reports the outcome of each fetch to registered callbacks.
 * A fetch method sets loadMode and loading and asks ShopManager.fetchCollects to reply to a
 * FriendsCollectHandler. That handler stores the items and hasMore, picks a status code from
 * loadMode and clears loading.
 */
package com.norrano.wangou.request;

import android.os.Handler;
import android.os.Message;

import com.norrano.wangou.manager.ShopManager;
import com.norrano.wangou.bean.FriendsCollectBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FriendsCollectController {

    /**
     * Codes are assigned by loadMode in FriendsCollectHandler, not by name. Mode 0 (refresh) gets
     * the LOAD_TOP codes, mode 1 (loadNextPage) gets the LOAD_REFRESH codes and mode 2
     * (loadNextPageForced) gets the LOAD_MORE codes.
     */
    public static final int LOAD_TOP_OK = 73857;
    public static final int LOAD_TOP_END = 73858;
    public static final int SESSION_EXPIRED = 73859;
    public static final int LOAD_TOP_ERROR = 73860;
    public static final int LOAD_REFRESH_OK = 73861;
    public static final int LOAD_REFRESH_ERROR = 73862;
    public static final int LOAD_REFRESH_END = 73863;
    public static final int LOAD_MORE_OK = 73864;
    public static final int LOAD_MORE_ERROR = 73865;
    public static final int LOAD_MORE_END = 73872;

    // 0: refresh(), 1: loadNextPage(), 2: loadNextPageForced()
    int loadMode;
    private Handler handler;
    private List<Handler.Callback> listeners;
    /**
     * Null until the first successful reply, because the constructor does not create it.
     */
    List<FriendsCollectBean.TogetherItemVosBean> collectItems;
    boolean loading;
    boolean hasMore;

    public FriendsCollectController() {
        loading = false;
        loadMode = 0;
        hasMore = true;
        handler = new FriendsCollectHandler(this);
        listeners = new ArrayList<Handler.Callback>();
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

    public void notifyListeners(int status) {
        Message msg = new Message();
        msg.what = status;
        Iterator iterator = listeners.iterator();
        while (iterator.hasNext()) {
            Handler.Callback callback = (Handler.Callback) iterator.next();
            if (callback != null) {
                callback.handleMessage(msg);
            }
        }
    }

    public List<FriendsCollectBean.TogetherItemVosBean> getItems() {
        return collectItems;
    }

    /**
     * Does not check loading, so it always sends a request, even while another is pending. The
     * handler reads whatever loadMode is set when each reply arrives.
     */
    public void refresh() {
        loadMode = 0;
        loading = true;
        ShopManager.getInstance().fetchCollects(handler, false);
    }

    /**
     * Passes true to fetchCollects. It is skipped while a request is pending or after a reply has
     * set hasMore to false.
     */
    public void loadNextPage() {
        if (!loading && hasMore) {
            loadMode = 1;
            loading = true;
            ShopManager.getInstance().fetchCollects(handler, true);
        }
    }

    /**
     * Ignores hasMore and passes false like refresh, but its replies are reported with the mode 2
     * codes.
     */
    public void loadNextPageForced() {
        if (!loading) {
            loadMode = 2;
            loading = true;
            ShopManager.getInstance().fetchCollects(handler, false);
        }
    }
}
