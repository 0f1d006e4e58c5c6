/*
 * Sends a new nickname through ShopManager and reports the reply as UserManager MSG_NAME_*
 * messages. The name is kept between updateName and handleResult, and on state 256 it is written
 * onto the current member before listeners hear of it.
 */
package com.norrano.wangou.request;

import com.norrano.wangou.beando.MesData;
import com.norrano.wangou.manager.ShopManager;

class NameUpdater {
    final UserManager owner;
    private boolean busy;
    private String name;
    private String error;

    NameUpdater(UserManager owner) {
        this.owner = owner;
        busy = false;
    }

    /**
     * 更新用户名称
     *
     * @param name 新用户名称
     */
    void updateName(String name) {
        if (!busy) {
            // Kept for handleResult; a call while busy is ignored and leaves the earlier name in
            // place.
            this.name = name;
            busy = true;
            ShopManager.getInstance().updateNickname(owner.handler, name);
        }
    }

    final String getError() {
        return error;
    }

    void handleResult(MesData mesData) {
        switch (mesData.getStateCode()) {
            case 256:
                // The member's name is set locally first, then the member is reloaded and
                // MSG_NAME_SUCCESS dispatched.
                MemberManager.getInstance().getMember().setName(name);
                MemberManager.getInstance().reloadMember();
                owner.dispatchMessage(UserManager.MSG_NAME_SUCCESS);
                break;
            case 257:
                owner.dispatchMessage(UserManager.MSG_NAME_FAILED);
                break;
            case 279:
                // Written only on 279 and never cleared, so getError may hold text from an earlier
                // reply.
                error = mesData.getErrorMes();
                owner.dispatchMessage(UserManager.MSG_NAME_ERROR);
                break;
            case 262:
                MemberManager.getInstance().setMember(null);
                owner.dispatchMessage(UserManager.MSG_NAME_EXPIRED);
                break;
        }
        // Cleared whatever the state code, so an unhandled reply still allows the next update.
        busy = false;
    }
}
