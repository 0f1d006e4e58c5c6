/*
 * Handles replies to MemberManager's logout request without changing any state; every message ends
 * in the base Handler.
 */
package com.norrano.wangou.request;

import android.os.Handler;
import android.os.Message;

import com.norrano.wangou.beando.MesData;

class MemberHandler extends Handler {
    final MemberManager owner;
    MemberHandler(MemberManager owner) { this.owner = owner; }

    @Override
    public void handleMessage(Message msg) {
        MesData data = (MesData) msg.obj;
        switch (data.getType()) {
            case 16439: {
                switch (data.getStateCode()) {
                    default:
                        break;
                }
                break;
            }
        }
        super.handleMessage(msg);
    }
}
