/*
 * Runs the session check for callers. load() goes to its SessionLoader, which sends the request
 * with this hub's handler, and results come back to callbacks as SESSION_* codes.
 */
package com.norrano.wangou.request;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * 统一管理与Session相关请求的类
 *
 */
public class SessionHub {

    public static final int SESSION_CLEARED_CODE = -1; // 当前会员已被清空
    public static final int SESSION_LOADED_CODE = 1;
    public static final int SESSION_FAILED_CODE = 2;

    private List<Handler.Callback> callbacks = new ArrayList<Handler.Callback>();
    /**
     * Set by the field initializer, before the constructor body builds the loader, so it exists by
     * the time any load() sends it.
     */
    Handler handler = new SessionHandler(this);

    SessionLoader loader;

    public SessionHub() {
        loader = new SessionLoader(this);
    }

    public void addCallback(Handler.Callback callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void removeCallback(Handler.Callback callback) {
        if (callback != null && callbacks.contains(callback)) {
            callbacks.remove(callback);
        }
    }

    /**
     * Package-private, so only classes in this package, such as SessionLoader, raise events.
     * Callbacks run synchronously with one shared Message.
     */
    void notifyListeners(int code) {
        Message message = new Message();
        message.what = code;
        for (Handler.Callback callback: callbacks) {
            if (callback != null)
                callback.handleMessage(message);
        }
    }

    public void load() {
        loader.load();
    }
}
