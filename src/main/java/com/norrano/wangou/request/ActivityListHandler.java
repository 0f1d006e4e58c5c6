/*
 * Turns the replies to ActivityListController's fetches into listener notifications. Only messages
 * of type 16388 are handled. The state code picks the outcome and the controller's loadMode picks
 * which of its three status codes is sent. Loading is then cleared so the next fetch can start.
 */
package com.norrano.wangou.request;

import android.os.Handler;
import android.os.Message;

import com.norrano.wangou.beando.MesData;

import java.util.List;

class ActivityListHandler extends Handler {

    final ActivityListController controller;

    ActivityListHandler(ActivityListController activityListController) {
        controller = activityListController;
    }

    public void handleMessage(Message msg) {
        MesData result = (MesData) msg.obj;
        // Messages of other types pass through untouched and leave loading as it is.
        if (result.getType() == 16388) {
            switch (result.getStateCode()) {

            case 256: {
                // Replaces the list with the reply object. msg.obj must be a MesData, and
                // getErrorMes() must not be null because equals is called on it. An error message
                // of exactly "yes" sets hasMore to false.
                controller.activities = (List) result.getObj();
                controller.hasMore = !result.getErrorMes().equals("yes");
                switch (controller.loadMode) {
                case 0:
                    controller.notifyListeners(ActivityListController.REFRESH_OK);
                    break;
                case 1:
                    controller.notifyListeners(ActivityListController.LOAD_MORE_OK);
                    break;
                case 2:
                    controller.notifyListeners(ActivityListController.LOAD_PREV_OK);
                    break;
                }
            }
                break;
            // 260 maps to the ERROR codes; for example, loadMode 1 gives LOAD_MORE_ERROR (5).
            case 260:
                switch (controller.loadMode) {
                case 0:
                    controller.notifyListeners(ActivityListController.REFRESH_ERROR);
                    break;
                case 1:
                    controller.notifyListeners(ActivityListController.LOAD_MORE_ERROR);
                    break;
                case 2:
                    controller.notifyListeners(ActivityListController.LOAD_PREV_ERROR);
                    break;
                }
                break;

            case 257:
                switch (controller.loadMode) {
                case 0:
                    controller.notifyListeners(ActivityListController.REFRESH_FAILED);
                    break;
                case 1:
                    controller.notifyListeners(ActivityListController.LOAD_MORE_FAILED);
                    break;
                case 2:
                    controller.notifyListeners(ActivityListController.LOAD_PREV_FAILED);
                    break;
                }
                break;

            // 280 sends LIST_RESET without reading loadMode and leaves activities as they were.
            case 280:
                controller.notifyListeners(ActivityListController.LIST_RESET);
                break;
            }
            // Cleared only after the listeners have run, so a listener that calls refresh from its
            // callback is ignored because loading is still true. Any other state code also reaches
            // this line, but sends no notification.
            controller.loading = false;
        }
        super.handleMessage(msg);
    }
}
