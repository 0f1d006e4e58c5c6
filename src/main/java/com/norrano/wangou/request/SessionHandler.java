/*
 * Passes replies of type 16452 to the hub's SessionLoader, and other types only to the base
 * Handler. message.obj must be a MesData, or the cast fails.
 */
package com.norrano.wangou.request;

import android.os.Handler;
import android.os.Message;

import com.norrano.wangou.beando.MesData;

/**
 * 统一分发所有与Session相关的请求结果
 *
 */
class SessionHandler extends Handler {

    final SessionHub owner;

    SessionHandler(SessionHub owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message message) {
        MesData data = (MesData) message.obj;
        switch (data.getType()) {
            case 16452:
                owner.loader.handleResponse(data);
                break;
        }
        super.handleMessage(message);
    }
}
