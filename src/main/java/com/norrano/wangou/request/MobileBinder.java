/*
 * Binds a mobile number with an SMS code through ShopManager and reports the reply as UserManager
 * MSG_MOBILE_* messages. The number is kept from bindMobile until handleResult, which copies it
 * onto the current member on state 256.
 */
package com.norrano.wangou.request;

import com.norrano.wangou.beando.MesData;
import com.norrano.wangou.manager.ShopManager;

class MobileBinder {
    final UserManager owner;
    private boolean busy;
    private String mobile;
    private String error;

    MobileBinder(UserManager owner) {
        this.owner = owner;
        busy = false;
    }

    /**
     * 绑定用户手机号码
     *
     * @param mobile 手机号
     * @param code 短信验证码
     */
    final void bindMobile(String mobile, String code) {
        if (!busy) {
            // Stored because handleResult needs it on 256; a call while busy is dropped and does
            // not replace it. The code is not kept.
            this.mobile = mobile;
            busy = true;
            ShopManager.getInstance().changeMobile(owner.handler, mobile, code);
        }
    }

    final String getError() {
        return error;
    }

    final void handleResult(MesData mesData) {
        switch (mesData.getStateCode()) {
            case 256:
                // The member's number is set before reloadMember and before listeners are told.
                MemberManager.getInstance().getMember().setMobile(mobile);
                MemberManager.getInstance().reloadMember();
                owner.dispatchMessage(UserManager.MSG_MOBILE_SUCCESS);
                break;
            case 257:
                owner.dispatchMessage(UserManager.MSG_MOBILE_FAILED);
                break;
            case 279:
                // Only 279 updates error, so an older message stays after later replies.
                error = mesData.getErrorMes();
                owner.dispatchMessage(UserManager.MSG_MOBILE_ERROR);
                break;
            case 262:
                MemberManager.getInstance().setMember(null);
                owner.dispatchMessage(UserManager.MSG_MOBILE_EXPIRED);
                break;
        }
        // Reset for every state code, including ones not handled above.
        busy = false;
    }
}
