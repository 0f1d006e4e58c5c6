/*
 * Passes ShopManager replies of type 16481 to ShareListLoader.handleResponse; other types are
 * dropped, and the base Handler is never called.
 */
package com.norrano.wangou.request;

import android.os.Handler;
import android.os.Message;

import com.norrano.wangou.beando.MesData;

class ShareListHandler extends Handler {
    final ShareListLoader owner;
    ShareListHandler(ShareListLoader owner) { this.owner = owner; }

    @Override
    public void handleMessage(Message msg) {
        MesData data = (MesData) msg.obj;
        switch (data.getType()) {
            case 16481: {
                owner.handleResponse(data);
                break;
            }
        }
    }
}
