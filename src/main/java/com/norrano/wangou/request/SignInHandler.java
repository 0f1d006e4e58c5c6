/*
 * Turns the sign-in reply into SignInManager notifications without checking the message type. On a
 * 256 code the returned value is kept as the points; a positive value is reported as a new
 * sign-in, and zero or less as a duplicate. A 262 code clears the member and asks for a login.
 */
package com.norrano.wangou.request;

import android.os.Handler;
import android.os.Message;

import com.norrano.wangou.beando.MesData;
import com.norrano.wangou.util.Logger;

class SignInHandler extends Handler {
    final SignInManager owner;
    SignInHandler(SignInManager owner) { this.owner = owner; }

    @Override
    public void handleMessage(Message msg) {
        MesData data = (MesData) msg.obj;
        Logger.debug(SignInManager.class, "签到-->" + data.getObj());
        switch (data.getStateCode()) {
            case 256: {
                // Stored on the manager before notifying, so callbacks can read it through
                // getSignInPoints.
                owner.signInPoints = (Long) data.getObj();
                if(owner.signInPoints > 0)
                    owner.notifyCallbacks(SignInManager.SIGN_IN_OK);
                else
                    owner.notifyCallbacks(SignInManager.SIGN_IN_DUPLICATE);
                break;
            }
            case 262: {
                MemberManager.getInstance().setMember(null);
                owner.notifyCallbacks(SignInManager.SIGN_IN_LOGIN_REQUIRED);
                break;
            }
        }
    }
}
