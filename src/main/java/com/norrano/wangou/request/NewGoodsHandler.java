/*
 * Routes replies of type 16488, the type NewGoodsLoader passes with each goods request, to that
 * loader's handleResult(), then hands every message on to the base Handler.
 */
package com.norrano.wangou.request;

import android.os.Handler;
import android.os.Message;

import com.norrano.wangou.beando.MesData;

class NewGoodsHandler extends Handler {

    final NewGoodsLoader owner;

    NewGoodsHandler(NewGoodsLoader owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        MesData data = (MesData) msg.obj;
        switch (data.getType()) {
            // 商品列表请求的返回
            case 16488:
                owner.handleResult(data);
                break;
        }
        super.handleMessage(msg);
    }
}
