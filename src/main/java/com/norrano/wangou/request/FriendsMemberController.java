/*
 * Holds one page of friend members and reports the outcome of each fetch to registered callbacks.
 * A fetch method sets loadMode and loading and asks ShopManager.fetchFriends to reply to a
 * FriendsMemberHandler. That handler stores the members and hasMore, picks a status code from
 * loadMode and clears loading.
 */
package com.norrano.wangou.request;

import android.os.Handler;
import android.os.Message;

import com.norrano.wangou.manager.ShopManager;
import com.norrano.wangou.bean.FriendsUserBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FriendsMemberController {

    /**
     * Codes are assigned by loadMode in FriendsMemberHandler, not by name. Mode 0 (refresh) gets
     * the LOAD_TOP codes, mode 1 (loadNextPage) gets the LOAD_REFRESH codes and mode 2
     * (loadNextPageForced) gets the LOAD_MORE codes.
     */
    public static final int LOAD_TOP_OK = 65665;
    public static final int LOAD_TOP_END = 65666;
    public static final int SESSION_EXPIRED = 65667;
    public static final int LOAD_TOP_ERROR = 65668;
    public static final int LOAD_REFRESH_OK = 65669;
    public static final int LOAD_REFRESH_ERROR = 65670;
    public static final int LOAD_REFRESH_END = 65671;
    public static final int LOAD_MORE_OK = 65672;
    public static final int LOAD_MORE_ERROR = 65673;
    public static final int LOAD_MORE_END = 65680;

    // 0: refresh(), 1: loadNextPage(), 2: loadNextPageForced()
    int loadMode;
    private Handler handler;
    private List<Handler.Callback> listeners;
    /**
     * Null until the first successful reply, because the constructor does not create it.
     */
    List<FriendsUserBean.FriendsMemberVosBean> members;
    boolean loading;
    boolean hasMore;

    public FriendsMemberController() {
        loading = false;
        loadMode = 0;
        hasMore = true;
        handler = new FriendsMemberHandler(this);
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

    public List<FriendsUserBean.FriendsMemberVosBean> getMembers() {
        return members;
    }

    /**
     * Does not check loading, so it always sends a request, even while another is pending. The
     * handler reads whatever loadMode is set when each reply arrives.
     */
    public void refresh() {
        loadMode = 0;
        loading = true;
        ShopManager.getInstance().fetchFriends(handler, false);
    }

    /**
     * Passes true to fetchFriends. It is skipped while a request is pending or after a reply has
     * set hasMore to false.
     */
    public void loadNextPage() {
        if (!loading && hasMore) {
            loadMode = 1;
            loading = true;
            ShopManager.getInstance().fetchFriends(handler, true);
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
            ShopManager.getInstance().fetchFriends(handler, false);
        }
    }
}
