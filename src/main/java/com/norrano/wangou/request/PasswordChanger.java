/*
 * Submits an old and a new password through ShopManager and reports the reply as UserManager
 * MSG_PASSWORD_* messages; neither password is stored here.
 */
package com.norrano.wangou.request;

import com.norrano.wangou.beando.MesData;
import com.norrano.wangou.manager.ShopManager;

class PasswordChanger {
    final UserManager owner;
    private boolean busy;
    private String error;

    PasswordChanger(UserManager owner) {
        this.owner = owner;
        busy = false;
    }

    /**
     * 更新用户密码
     *
     * @param old 旧密码
     * @param newPassword 新密码
     */
    final void changePassword(String old, String newPassword) {
        if (!busy) {
            // Set before sending; another changePassword call is ignored until handleResult clears
            // it.
            busy = true;
            ShopManager.getInstance().changePassword(owner.handler, old, newPassword);
        }
    }

    final String getError() {
        return error;
    }

    final void handleResult(MesData mesData) {
        switch (mesData.getStateCode()) {
            case 256:
                // Nothing is written locally on 256; the member is only reloaded before listeners
                // are told.
                MemberManager.getInstance().reloadMember();
                owner.dispatchMessage(UserManager.MSG_PASSWORD_SUCCESS);
                break;
            case 257:
                owner.dispatchMessage(UserManager.MSG_PASSWORD_FAILED);
                break;
            case 279:
                // Only 279 sets error, and it stays until another 279 reply overwrites it.
                error = mesData.getErrorMes();
                owner.dispatchMessage(UserManager.MSG_PASSWORD_ERROR);
                break;
            case 262:
                MemberManager.getInstance().setMember(null);
                owner.dispatchMessage(UserManager.MSG_PASSWORD_EXPIRED);
                break;
        }
        busy = false;
    }
}
