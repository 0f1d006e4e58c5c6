/*
 * Single reply handler for VerifyManager. It dispatches by reply type to the task that sent the
 * request (16440 to the code check, 16393 to login, 16392 to the SMS send) and ignores other
 * types. Every message is then passed to the base Handler.
 */
package com.norrano.wangou.request;

import android.os.Handler;
import android.os.Message;

import com.norrano.wangou.beando.MesData;

class VerifyHandler extends Handler {
    final VerifyManager owner;
    VerifyHandler(VerifyManager owner) { this.owner = owner; }

    @Override
    public void handleMessage(Message msg) {
        MesData data = (MesData) msg.obj;
        switch (data.getType()) {
            case 16440: {
                owner.checkCodeTask.handleResponse(data);
                break;
            }
            case 16393: {
                owner.loginTask.handleResponse(data);
                break;
            }
            case 16392: {
                // 短信请求验证码信息返回值
                owner.smsSendTask.handleResponse(data);
                break;
            }
        }
        super.handleMessage(msg);
    }
}
