/*
 * Dispatches each reply that reaches UserRecordCenter's shared handler to one of its five list
 * loaders by MesData type; unmatched types are dropped.
 */
package com.norrano.wangou.request;

import android.os.Handler;
import android.os.Message;

import com.norrano.wangou.beando.MesData;

class DataCenterHandler extends Handler {

    final UserRecordCenter center;

    DataCenterHandler(UserRecordCenter dataCenter) {
        center = dataCenter;
    }

    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        MesData result = (MesData) msg.obj;
        // Type to loader: 16437 goes to lucky wins, 16407 to buy activities, 16453 to buy records,
        // 16454 to buy history and 16457 to recharges. msg.obj must be a MesData.
        switch (result.getType()) {

        case 16437:
            center.luckyWinController.handleResult(result);
            break;

        case 16407:
            center.userBuyActivityController.handleResult(result);
            break;

        case 16453:
            center.userBuyRecordController.handleResult(result);
            break;

        case 16454:
            center.userBuyHistoryController.handleResult(result);
            break;

        case 16457:
            center.rechargeController.handleResult(result);
            break;
        }
    }
}
