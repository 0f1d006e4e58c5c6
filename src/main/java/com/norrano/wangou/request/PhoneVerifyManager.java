/*
 * Runs a recharge request and reports its result to registered callbacks. recharge stores the pay
 * type in phone and the amount in the worker's status, then the worker calls ShopManager.recharge
 * with this handler. PhoneVerifyHandler returns type 16402 replies to the worker, which maps the
 * state code to a RESULT_* value and calls notifyListeners.
 */
package com.norrano.wangou.request;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PhoneVerifyManager {
    /**
     * Values 10 and 12 to 16 go out as Message.what, and PhoneVerifyWorker chooses which one from
     * the reply's state code.
     */
    public static final int RESULT_CLEARED = 0xA;
    public static final int RESULT_CODE_ERROR = 0xC;
    public static final int RESULT_CODE_LIMIT = 0xD;
    public static final int RESULT_CODE_SENT = 0xE;
    public static final int RESULT_SESSION_EXPIRED = 0xF;
    public static final int RESULT_CODE_INVALID = 0x10;
    /** 充值结果的 ManagerState 类型 */
    public static final int PHONE_RECHARGE = 1;

    Handler handler;
    private List<Handler.Callback> listeners;
    /**
     * Read by the worker when the request is sent, so it must be set first.
     */
    String phone;
    PhoneVerifyWorker worker;

    public PhoneVerifyManager() {
        handler = new PhoneVerifyHandler(this);
        listeners = new ArrayList<Handler.Callback>();
        worker = new PhoneVerifyWorker(this);
    }

    public void addListener(Handler.Callback callback) {
        if (callback != null) {
            if (!listeners.contains(callback)) {
                listeners.add(callback);
            }
        }
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void removeListener(Handler.Callback callback) {
        if (callback != null) {
            if (listeners.contains(callback)) {
                listeners.remove(callback);
            }
        }
    }

    /**
     * Callbacks run synchronously, in registration order. obj carries the result as a ManagerState;
     * only RESULT_CLEARED (paid) is a success.
     */
    public void notifyListeners(int status) {
        Message msg = new Message();
        msg.what = status;
        // One Message and one ManagerState are shared by every callback. The second argument is
        // false only for RESULT_CLEARED (10); for RESULT_CODE_SENT (14) it is true. The error text
        // is whatever the worker stored from the last reply.
        msg.obj = new ManagerState(PHONE_RECHARGE, status != RESULT_CLEARED, worker.getErrorMessage());
        Iterator iterator = listeners.iterator();
        while (iterator.hasNext()) {
            Handler.Callback callback = (Handler.Callback) iterator.next();
            if (callback != null) {
                callback.handleMessage(msg);
            }
        }
    }

    /**
     * Overwrites the amount even while a request is pending; that request was already sent with
     * the old value.
     */
    public void setStatus(int s) {
        worker.setStatus(s);
    }

    public int getStatus() {
        return worker.getStatus();
    }

    public void requestVerifyCode() {
        worker.sendCode();
    }

    /**
     * Recharges amount with the given pay type: the pay type goes in the phone slot and the amount
     * in the status slot of the request.
     */
    public void recharge(String payType, int amount) {
        // Order matters: phone and status must be set before requestVerifyCode, which reads them.
        // If a request is pending, the send is dropped but both values are still overwritten.
        setPhone(payType);
        setStatus(amount);
        requestVerifyCode();
    }

    public String getErrorMessage() {
        return worker.getErrorMessage();
    }
}
