/*
 * Performs the login request for VerifyManager via ShopManager.register, using the manager's
 * shared handler. On reply it updates the current member and notifies the manager's callbacks. A
 * sending flag drops repeated calls until the reply is handled.
 */
package com.norrano.wangou.request;

import com.norrano.wangou.bean.MemberVoBean;
import com.norrano.wangou.beando.MesData;
import com.norrano.wangou.manager.ShopManager;

class LoginTask {
    final VerifyManager owner;
    /** 是否正在请求 */
    private boolean sending;

    LoginTask(VerifyManager owner) {
        this.owner = owner;
        sending = false;
    }

    /**
     * @param account 用户名
     * @param pwd 密码
     * @param emailOrMobile 邮箱或者短信校验码
     */
    final void sendLogin(String account, String pwd, String emailOrMobile) {
        if(!sending) {
            sending = true;
            ShopManager.getInstance().register(owner.handler, account, pwd, emailOrMobile);
        }
    }

    final void handleResponse(MesData data) {
        switch (data.getStateCode()) {
            case 256: {
                // A 256 reply carrying a null member sends no callback at all, so listeners get no
                // outcome for that attempt.
                MemberVoBean member = (MemberVoBean) data.getObj();
                // 成功, 更新用户信息
                if(member != null) {
                    MemberManager.getInstance().setMember(member);
                    owner.notifyCallbacks(VerifyManager.MSG_LOGIN_OK);
                }
                break;
            }
            case 257: {
                owner.notifyCallbacks(VerifyManager.MSG_LOGIN_FAILED);
                break;
            }
            case 279: {
                // Stored on the manager before notifying, so callbacks can read it through
                // getLastError.
                owner.lastError = data.getErrorMes();
                owner.notifyCallbacks(VerifyManager.MSG_LOGIN_ERROR);
            }
        }
        // Cleared for every state code, so any reply allows the next login attempt.
        sending = false;
    }
}
