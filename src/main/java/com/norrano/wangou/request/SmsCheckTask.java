/*
 * Requests a registration SMS code for VerifyManager via ShopManager.sendRegisterSmsCode, using
 * the manager's handler. On reply it stores the returned code and notifies the manager's callbacks
 * with a CHECK message. A sending flag ignores new requests until handleResponse runs.
 */
package com.norrano.wangou.request;

import com.norrano.wangou.bean.MobCheckBean;
import com.norrano.wangou.beando.MesData;
import com.norrano.wangou.manager.ShopManager;

/**
 * 短信校验码发送任务
 */
class SmsCheckTask {
    final VerifyManager owner;
    /** 是否正在请求 */
    private boolean sending;

    SmsCheckTask(VerifyManager owner) {
        this.owner = owner;
        sending = false;
    }

    /**
     * 请求一个验证码, 如果发送成功, 保存返回的验证码
     * @param mobile
     */
    void requestCode(String mobile) {
        if(!sending) {
            sending = true;
            ShopManager.getInstance().sendRegisterSmsCode(owner.handler, mobile);
        }
    }

    void handleResponse(MesData data) {
        switch (data.getStateCode()) {
            case 256: {
                MobCheckBean check = (MobCheckBean) data.getObj();
                // Written to the same checkCode field that SmsSendTask uses, so getCheckCode
                // reflects whichever of the two replied last.
                owner.checkCode = check.getCheckcode();
                owner.notifyCallbacks(VerifyManager.MSG_CHECK_OK);
                break;
            }
            case 257: {
                owner.notifyCallbacks(VerifyManager.MSG_CHECK_FAILED);
                break;
            }
            case 279: {
                owner.lastError = data.getErrorMes();
                owner.notifyCallbacks(VerifyManager.MSG_CHECK_ERROR);
            }
        }
        // Cleared for every state code, so any reply allows a new request.
        sending = false;
    }
}
