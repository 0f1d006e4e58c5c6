/*
 * Receives server replies posted to UserManager's handler, casts each message object to MesData
 * and passes it to the requester that matches its type; unrecognized types are ignored. Handling
 * runs on the handler's Looper thread, so each requester's state changes and listener dispatch
 * happen there.
 */
package com.norrano.wangou.request;

import android.os.Handler;
import android.os.Message;

import com.norrano.wangou.beando.MesData;

class UserManagerHandler extends Handler {
    final UserManager owner;

    UserManagerHandler(UserManager owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        MesData data = (MesData) msg.obj;
        // Each type maps to exactly one requester: 16417 login, 16421 name, 16419 password, 16420
        // mobile, 16392 SMS.
        switch (data.getType()) {
            case 16417:
                owner.loginRequester.handleResult(data);
                break;
            case 16421:
                owner.nameUpdater.handleResult(data);
                break;
            case 16419:
                owner.passwordChanger.handleResult(data);
                break;
            case 16420:
                owner.mobileBinder.handleResult(data);
                break;
            case 16392:
                owner.smsRequester.handleResult(data);
                break;
        }
        super.handleMessage(msg);
    }
}
