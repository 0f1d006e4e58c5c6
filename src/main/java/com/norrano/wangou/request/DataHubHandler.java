/*
 * Receives server replies posted to DataHub's handler and forwards those of type 16401 to the
 * bonus loader; replies of any other type are ignored.
 */
package com.norrano.wangou.request;

import android.os.Handler;
import android.os.Message;

import com.norrano.wangou.beando.MesData;

class DataHubHandler extends Handler{
    final DataHub owner;

    DataHubHandler(DataHub owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        MesData data = (MesData) msg.obj;
        switch (data.getType()) {
            case 16401:
                owner.bonusLoader.handleResult(data);
                break;
        }
    }
}
