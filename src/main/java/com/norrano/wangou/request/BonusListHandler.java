/*
 * Routes replies of type 16468 to the owning BonusListLoader's handleResponse() and ignores all
 * other types; message.obj must be a MesData.
 */
package com.norrano.wangou.request;

import android.os.Handler;
import android.os.Message;

import com.norrano.wangou.beando.MesData;

class BonusListHandler extends Handler {

    final BonusListLoader owner;

    BonusListHandler(BonusListLoader owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message message) {
        MesData data = (MesData) message.obj;
        switch (data.getType()) {
            case 16468:
                owner.handleResponse(data);
                break;
        }
    }
}
