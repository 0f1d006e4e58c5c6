/*
 * Requests an SMS verification code for a number through ShopManager and keeps the check code
 * returned on state 256 for UserManager.getSmsCode. Replies arrive via UserManagerHandler. There
 * is no 262 case here, so such a reply only clears busy.
 */
package com.norrano.wangou.request;

import com.norrano.wangou.bean.MobCheckBean;
import com.norrano.wangou.beando.MesData;
import com.norrano.wangou.manager.ShopManager;

/**
 * 获取短信验证码
 */
class SmsCodeRequester {
    final UserManager owner;
    private boolean busy;
    /**
     * null until the first 256 reply; each later success overwrites it, and failures leave the old
     * value.
     */
    private String checkCode;
    private String error;

    SmsCodeRequester(UserManager owner) {
        this.owner = owner;
        busy = false;
    }

    /**
     * 提交手机号，获取短信验证码
     *
     * @param mobile 手机号
     */
    void requestSmsCode(String mobile) {
        if (!busy) {
            busy = true;
            ShopManager.getInstance().sendSmsCode(owner.handler, mobile);
        }
    }

    final String getCheckCode() {
        return checkCode;
    }

    final String getError() {
        return error;
    }

    void handleResult(MesData mesData) {
        switch (mesData.getStateCode()) {
            case 256:
                // The reply object is cast to MobCheckBean only in this branch.
                MobCheckBean o = (MobCheckBean) mesData.getObj();
                checkCode = o.getCheckcode();
                owner.dispatchMessage(UserManager.MSG_CODE_SUCCESS);
                break;
            case 257:
                owner.dispatchMessage(UserManager.MSG_CODE_FAILED);
                break;
            case 279:
                // Set only for 279 and kept across later replies.
                error = mesData.getErrorMes();
                owner.dispatchMessage(UserManager.MSG_CODE_ERROR);
                break;
        }
        busy = false;
    }
}
