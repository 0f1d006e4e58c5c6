/*
 * Routes messages from the upload call back to the list activity. Each message object must be a
 * MesData; type 16473 goes to handleSubmitResult, and every other type is ignored.
 */
package com.norrano.wangou.shaidan;

import android.os.Handler;
import android.os.Message;

import com.norrano.wangou.beando.MesData;

class ListMessageHandler extends Handler {
    final EvlauateListActivity activity;

    ListMessageHandler(EvlauateListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // A null obj or any other type here would throw, because the cast and getType come before
        // any check.
        MesData mesData = (MesData) msg.obj;
        switch (mesData.getType()) {
            case 16473:
                activity.handleSubmitResult(mesData);
                break;
        }
    }
}
