/*
 * Forwards ShopManager replies of type 16489, the type every GoodsListLoader request names, to the
 * loader's handleResponse. Every message is then passed on to the base Handler.
 */
package com.norrano.wangou.request;

import android.os.Handler;
import android.os.Message;

import com.norrano.wangou.beando.MesData;

class GoodsListHandler extends Handler {
    final GoodsListLoader owner;
    GoodsListHandler(GoodsListLoader owner) { this.owner = owner; }

    @Override
    public void handleMessage(Message msg) {
        MesData data = (MesData) msg.obj;
        switch (data.getType()) {
            case 16489: {
                owner.handleResponse(data);
                break;
            }
        }
        super.handleMessage(msg);
    }
}
