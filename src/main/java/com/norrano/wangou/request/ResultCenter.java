/*
 * Sends friend requests by code and reports the outcome to registered callbacks. sendRequest
 * passes the code to ShopManager.addFriend with a ResultHandler. That handler maps the reply to
 * RESULT_SUCCESS, RESULT_FAILURE or RESULT_RESET and calls notifyListeners here.
 */
package com.norrano.wangou.request;

import android.os.Handler;
import android.os.Message;

import com.norrano.wangou.manager.ShopManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ResultCenter {

    /**
     * 0x501 to 0x503 arrive as Message.what values 1281 to 1283.
     */
    public static final int RESULT_SUCCESS = 0x501;
    public static final int RESULT_FAILURE = 0x502;
    public static final int RESULT_RESET = 0x503;

    private static ResultCenter instance;
    private Handler handler;
    private List<Handler.Callback> listeners;

    public ResultCenter() {
        listeners = new ArrayList<Handler.Callback>();
        handler = new ResultHandler(this);
    }

    public static ResultCenter getInstance() {
        // Builds the shared instance on the first call without a lock. The constructor is public,
        // so separate instances with their own listener lists can also exist.
        return instance == null ? (instance = new ResultCenter()) : instance;
    }

    /**
     * Has no pending-request guard: each call sends a request, and every reply notifies the same
     * listeners.
     */
    public void sendRequest(String code) {
        ShopManager.getInstance().addFriend(handler, code);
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
     * A fresh Message carries only the status in "what". Iteration runs over a copy, so a
     * callback may remove a listener.
     */
    public void notifyListeners(int status) {
        Message msg = new Message();
        msg.what = status;
        Iterator iterator = new ArrayList<Handler.Callback>(listeners).iterator();
        while (iterator.hasNext()) {
            Handler.Callback callback = (Handler.Callback) iterator.next();
            if (callback != null) {
                callback.handleMessage(msg);
            }
        }
    }
}
