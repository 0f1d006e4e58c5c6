/*
 * Routes replies for all three loaders of a UserDataHub. They share the hub's handler, so the
 * reply type alone picks the target: 16434 for activities, 16441 for member info and 16436 for
 * lucky numbers. Other types are only passed to the base Handler.
 */
package com.norrano.wangou.request;

import android.os.Handler;
import android.os.Message;

import com.norrano.wangou.beando.MesData;

/**
 * 统一分发所有Member访问的请求返回
 */
class UserDataHandler extends Handler {

    final UserDataHub owner;

    UserDataHandler(UserDataHub owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        MesData data = (MesData) msg.obj;
        switch (data.getType()) {
            // 获取参与列表
            case 16434:
                owner.activityLoader.handleResponse(data);
                break;
            // 获取会员信息
            case 16441:
                owner.memberInfoLoader.handleResponse(data);
                break;
            // 获取中奖列表
            case 16436:
                owner.luckyNumberLoader.handleResponse(data);
                break;
        }
        super.handleMessage(msg);
    }
}
