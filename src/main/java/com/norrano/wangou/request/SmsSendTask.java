/*
 * Sends an SMS code request for VerifyManager through ShopManager.sendSmsCode and handles its
 * reply with the SEND message codes. It mirrors SmsCheckTask and shares the manager's handler,
 * checkCode and lastError. It keeps its own sending flag, so an SMS send and a code check can be
 * pending at the same time.
 */
package com.norrano.wangou.request;

import com.norrano.wangou.bean.MobCheckBean;
import com.norrano.wangou.beando.MesData;
import com.norrano.wangou.manager.ShopManager;

class SmsSendTask {
    final VerifyManager owner;
    private boolean sending;

    SmsSendTask(VerifyManager owner) {
        this.owner = owner;
        sending = false;
    }

    void sendSms(String mobile) {
        if(!sending) {
            sending = true;
            ShopManager.getInstance().sendSmsCode(owner.handler, mobile);
        }
    }

    void handleResponse(MesData data) {
        switch (data.getStateCode()) {
            case 256: {
                MobCheckBean check = (MobCheckBean) data.getObj();
                owner.checkCode = check.getCheckcode();
                owner.notifyCallbacks(VerifyManager.MSG_SEND_OK);
                break;
            }
            case 257: {
                owner.notifyCallbacks(VerifyManager.MSG_SEND_FAILED);
                break;
            }
            case 279: {
                owner.lastError = data.getErrorMes();
                owner.notifyCallbacks(VerifyManager.MSG_SEND_ERROR);
            }
        }
        // Cleared for every state code, so any reply allows another send.
        sending = false;
    }
}
