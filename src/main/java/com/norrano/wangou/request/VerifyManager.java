/*
 * Singleton that runs the code-check, SMS-send and login requests through three task objects. The
 * tasks share one VerifyHandler for replies and write results back into lastError and checkCode.
 * Callers register callbacks, start a request with login, sendSmsCode or requestCheckCode, and
 * read the outcome through the getters once a MSG_ code arrives. Each task ignores a new call
 * while its own request is pending.
 */
package com.norrano.wangou.request;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * 集中管理登录、注册验证的接口数据请求操作
 */
public class VerifyManager {
    /**
     * Each request has three codes: OK after a 256 reply, ERROR after a 279 reply with lastError
     * set, and FAILED after a 257 reply.
     */
    public static final int
            MSG_CHECK_OK = 1, MSG_CHECK_ERROR = 2, MSG_CHECK_FAILED = 3,
            MSG_SEND_OK = 4, MSG_SEND_ERROR = 5, MSG_SEND_FAILED = 6,
            MSG_LOGIN_OK = 7, MSG_LOGIN_ERROR = 8, MSG_LOGIN_FAILED = 9;

    private static VerifyManager instance = null;

    /** 用于接收 ShopManager 的消息返回值 */
    Handler handler = new VerifyHandler(this);
    private List<Handler.Callback> callbacks = new ArrayList<Handler.Callback>();
    /** 最近一次失败的信息 */
    String lastError;
    private String phone;

    /**
     * The tasks keep only this reference and read handler at send time, not at construction.
     */
    SmsCheckTask checkCodeTask = new SmsCheckTask(this);
    SmsSendTask smsSendTask = new SmsSendTask(this);
    LoginTask loginTask = new LoginTask(this);

    /**
     * Filled by whichever SMS task last had a 256 reply; null until then.
     */
    String checkCode;

    private VerifyManager() { }
    public static VerifyManager getInstance() {
        synchronized (VerifyManager.class) {
            if(instance == null) instance = new VerifyManager();
        }
        return instance;
    }

    /**
     * 添加一个回调的接收器
     * @param callback
     */
    public void addCallback(Handler.Callback callback) {
        if(callback != null && !callbacks.contains(callback))
            callbacks.add(callback);
    }

    /**
     * 移除一个回调的接收器
     * @param callback
     */
    public void removeCallback(Handler.Callback callback) {
        if(callback != null && callbacks.contains(callback))
            callbacks.remove(callback);
    }

    /**
     * Package-private so the tasks can notify; callbacks run synchronously in registration order.
     */
    void notifyCallbacks(int what) {
        Message msg = new Message();
        msg.what = what;
        for(Handler.Callback callback : callbacks) {
            if(callback != null) callback.handleMessage(msg);
        }
    }

    /**
     * @param account 用户名
     * @param pwd 密码
     * @param emailOrMobile 邮箱或者短信校验码
     */
    public void login(String account, String pwd, String emailOrMobile) {
        loginTask.sendLogin(account, pwd, emailOrMobile);
    }

    /**
     * 发送一个短信, 如果发送成功, 保存返回的验证码
     * @param mobile 手机号码
     */
    public void sendSmsCode(String mobile) { smsSendTask.sendSms(mobile);}

    /**
     * 请求一个验证码, 如果发送成功, 保存返回的验证码
     * @param mobile
     */
    public void requestCheckCode(String mobile) {
        // Recorded even when the task ignores the call because a check is still pending.
        phone = mobile;
        checkCodeTask.requestCode(mobile);
    }

    /**
     * Only 279 replies update this, so it can still hold a message from an earlier request.
     */
    public String getLastError() { return lastError; }

    /**
     * @return 最近一次请求验证码时传入的号码
     */
    public String getPhone() { return phone; }

    /**
     * @return 最近一次返回的验证码
     */
    public String getCheckCode() { return checkCode; }
}
