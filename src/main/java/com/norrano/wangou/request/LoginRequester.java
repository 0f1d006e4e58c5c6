/*
 * Sends the login request through ShopManager and turns the reply's state code into UserManager
 * messages. The busy flag keeps only one request in flight, and UserManagerHandler calls
 * handleResult with the reply.
 */
package com.norrano.wangou.request;

import android.os.Handler;
import android.os.Message;

import com.norrano.wangou.beando.MesData;
import com.norrano.wangou.manager.ShopManager;

class LoginRequester {
    final UserManager owner;
    private boolean busy;
    private String error;

    LoginRequester(UserManager owner) {
        this.owner = owner;
        busy = false;
    }

    /**
     * 提交登录请求
     */
    void login(String mobile) {
        if (!busy) {
            busy = true;
            // The given value goes to ShopManager.uploadHeadImg; the reply comes back through the
            // owner's handler.
            ShopManager.getInstance().uploadHeadImg(owner.handler, mobile);
        }
    }

    final String getError() {
        return error;
    }

    void handleResult(MesData mesData) {
        switch (mesData.getStateCode()) {
            case 256:
                // The member is fetched again first, so listeners show the new avatar.
                SessionHub hub = new SessionHub();
                // MSG_LOGIN_SUCCESS is sent from this callback rather than directly, so it depends
                // on the hub invoking it.
                hub.addCallback(new Handler.Callback() {
                    @Override
                    public boolean handleMessage(Message msg) {
                        owner.dispatchMessage(UserManager.MSG_LOGIN_SUCCESS);
                        return false;
                    }
                });
                hub.load();
                break;
            case 257:
                owner.dispatchMessage(UserManager.MSG_LOGIN_FAILED);
                break;
            case 279:
                // Set only for 279 and not cleared on later replies, so getError can return text
                // from an earlier attempt.
                error = mesData.getErrorMes();
                owner.dispatchMessage(UserManager.MSG_LOGIN_ERROR);
                break;
            case 262:
                MemberManager.getInstance().setMember(null);
                owner.dispatchMessage(UserManager.MSG_LOGIN_EXPIRED);
                break;
        }
        // Cleared as soon as the reply is handled, which on 256 can be before the success message
        // is sent.
        busy = false;
    }
}
