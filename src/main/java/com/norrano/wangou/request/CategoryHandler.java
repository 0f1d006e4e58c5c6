/*
 * Routes ShopManager replies of type 16497 to CategoryListLoader.handleResponse and ignores other
 * types. Every message, routed or not, is then also passed to the base Handler.
 */
package com.norrano.wangou.request;

import android.os.Handler;
import android.os.Message;

import com.norrano.wangou.beando.MesData;

class CategoryHandler extends Handler {
    final CategoryListLoader owner;
    CategoryHandler(CategoryListLoader owner) { this.owner = owner; }

    @Override
    public void handleMessage(Message msg) {
        MesData data = (MesData) msg.obj;
        switch (data.getType()) {
            case 16497: {
                owner.handleResponse(data);
                break;
            }
        }
        super.handleMessage(msg);
    }
}
