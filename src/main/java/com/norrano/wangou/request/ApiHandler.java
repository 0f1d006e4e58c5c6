/*
 * Routes DataCenter replies by MesData type to the matching address worker for types 16422 to
 * 16425; other types are ignored.
 */
package com.norrano.wangou.request;

import android.os.Handler;
import android.os.Message;

import com.norrano.wangou.beando.MesData;

class ApiHandler extends Handler {

    final DataCenter client;

    ApiHandler(DataCenter dataCenter) {
        client = dataCenter;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // msg.obj must be a MesData, and each worker receives the whole result.
        MesData result = (MesData) msg.obj;
        switch (result.getType()) {
        case 16422:
            client.addressListLoader.handleResponse(result);
            break;

        case 16423:
            client.addressSubmitter.handleResponse(result);
            break;

        case 16424:
            client.addressSaver.handleResponse(result);
            break;

        case 16425:
            client.addressDeleter.handleResponse(result);
            break;
        }
        super.handleMessage(msg);
    }
}
