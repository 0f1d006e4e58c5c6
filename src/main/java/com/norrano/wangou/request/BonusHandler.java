/*
 * Receives ShopManager replies for BonusCache and passes only those of type 16470 to its
 * handleResponse; other types are dropped, and the base Handler is never called.
 */
package com.norrano.wangou.request;

import android.os.Handler;
import android.os.Message;

import com.norrano.wangou.beando.MesData;

class BonusHandler extends Handler {
    final BonusCache owner;

    BonusHandler(BonusCache owner) { this.owner = owner; }

    @Override
    public void handleMessage(Message msg) {
        MesData data = (MesData) msg.obj;
        switch (data.getType()) {
            case 16470: {
                owner.handleResponse(data);
                break;
            }
        }
    }
}
