/*
 * Hands replies of type 16402 from PhoneVerifyManager's handler to its worker. msg.obj must be a
 * MesData, and other types are ignored.
 */
package com.norrano.wangou.request;

import android.os.Handler;
import android.os.Message;

import com.norrano.wangou.beando.MesData;

class PhoneVerifyHandler extends Handler {

    final PhoneVerifyManager manager;

    PhoneVerifyHandler(PhoneVerifyManager verifyManager) {
        manager = verifyManager;
    }

    public void handleMessage(Message msg) {
        MesData result = (MesData) msg.obj;
        if (result.getType() == 16402) {
            manager.worker.handleResult(result);
        }
        super.handleMessage(msg);
    }
}
