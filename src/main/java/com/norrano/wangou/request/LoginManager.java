/*
 * Shared entry point for signing in: callers register callbacks, start a login and get RESULT_*
 * codes back. login hands the credentials to LoginWorker, whose request replies to the shared
 * LoginHandler. The handler passes type 16400 results back to the worker, which notifies listeners
 * through this class. The three flow methods hand the Activity and the same handler to
 * ShopManager.loginThirdParty.
 */
package com.norrano.wangou.request;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.norrano.wangou.manager.ShopManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class LoginManager {

    public static final int RESULT_LOGGED_IN = 1;
    public static final int RESULT_ERROR = 2;
    public static final int RESULT_NEED_LOGIN = 3;
    /**
     * Created lazily by getInstance under the class lock, so every caller of getInstance shares
     * one handler, listener list and worker.
     */
    private static LoginManager instance = null;
    /**
     * Set by LoginWorker just before a RESULT_ERROR notification, so it can be read inside that
     * callback. It keeps its value until the next error.
     */
    String errorMessage;
    Handler handler;
    private List<Handler.Callback> listeners;
    LoginWorker loginWorker;

    private LoginManager() {
        handler = new LoginHandler(this);
        listeners = new ArrayList<Handler.Callback>();
        loginWorker = new LoginWorker(this);
    }

    public static LoginManager getInstance() {
        synchronized (LoginManager.class) {
            if (instance == null) {
                instance = new LoginManager();
            }
        }
        return instance;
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
     * Package-private, so only code in this package can raise events. Each callback runs
     * synchronously with a fresh Message that carries only what.
     */
    void notifyListeners(int status) {
        Message msg = new Message();
        msg.what = status;
        for (Iterator iterator = listeners.iterator(); iterator.hasNext();) {
            Handler.Callback callback = (Handler.Callback) iterator.next();
            if (callback != null) {
                callback.handleMessage(msg);
            }
        }
    }

    /**
     * The three start methods differ only in the int passed to loginThirdParty: 3 here, 1 for
     * startAccountLogin and 2 for startRegisterFlow.
     */
    public void startLoginFlow(Activity activity) {
        ShopManager.getInstance().loginThirdParty(activity, handler, 
            3);
    }

    public void startAccountLogin(Activity activity) {
        ShopManager.getInstance().loginThirdParty(activity, handler,
            1);
    }

    public void startRegisterFlow(Activity activity) {
        ShopManager.getInstance().loginThirdParty(activity, handler,
            2);
    }

    /**
     * A second call while a login is pending is dropped by the worker.
     */
    public void login(String userName, String password) {
        loginWorker.sendLogin(userName, password);
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
