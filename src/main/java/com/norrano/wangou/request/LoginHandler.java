/*
 * Forwards replies of type 16400 from LoginManager's handler to its LoginWorker. msg.obj must be a
 * MesData, and other types are ignored.
 */
package com.norrano.wangou.request;

import android.os.Handler;
import android.os.Message;

import com.norrano.wangou.beando.MesData;

class LoginHandler extends Handler {

    final LoginManager manager;

    LoginHandler(LoginManager loginManager) {
        manager = loginManager;
    }

    public void handleMessage(Message msg) {
        MesData result = (MesData) msg.obj;
        switch (result.getType()) {
        case 16400:
            manager.loginWorker.handleResult(result);
            break;
        }
        super.handleMessage(msg);
    }
}
