/*
 * Converts replies to FriendsCollectController's fetches into status notifications. Only type
 * 16500 is handled. The state code picks success, end, error or session expiry, loadMode picks the
 * exact code, and then loading is cleared.
 */
package com.norrano.wangou.request;

import android.os.Handler;
import android.os.Message;

import com.norrano.wangou.bean.MemberVoBean;
import com.norrano.wangou.beando.MesData;
import com.norrano.wangou.util.Logger;

import java.util.List;

class FriendsCollectHandler extends Handler {

    final FriendsCollectController controller;

    FriendsCollectHandler(FriendsCollectController friendsCollectController) {
        controller = friendsCollectController;
    }

    public void handleMessage(Message msg) {
        MesData result = (MesData) msg.obj;
        switch (result.getType()) {
        case 16500: {
            switch (result.getStateCode()) {
            case 256: {
                // Replaces the stored items. getObj must return a list because its size is logged,
                // and getErrorMes must not be null because equals is called on it. "yes" means
                // there is no further page.
                controller.collectItems = (List) result.getObj();
                Logger.info(
                    FriendsCollectController.class,
                    (new StringBuilder())
                        .append("\u83B7\u53D6\u6210\u529F\uFF01-->")
                        .append(controller.collectItems.size())
                        .toString());
                controller.hasMore = !result.getErrorMes().equals("yes");
                // For example, a successful reply to loadNextPage (mode 1) sends 73861, which is
                // LOAD_REFRESH_OK.
                switch (controller.loadMode) {
                case 0:
                    controller.notifyListeners(73857);
                    break;
                case 1:
                    controller.notifyListeners(73861);
                    break;
                case 2:
                    controller.notifyListeners(73864);
                    break;
                }
            }
                break;
            // 257 sends the END codes and leaves the items and hasMore unchanged.
            case 257: {
                switch (controller.loadMode) {
                case 0:
                    controller.notifyListeners(73858);
                    break;
                case 1:
                    controller.notifyListeners(73863);
                    break;
                case 2:
                    controller.notifyListeners(73872);
                    break;
                }
            }
                break;
            case 260: {
                switch (controller.loadMode) {
                case 0:
                    controller.notifyListeners(73860);
                    break;
                case 1:
                    controller.notifyListeners(73862);
                    break;

                case 2:
                    controller.notifyListeners(73865);
                    break;
                }
            }
                break;

            // 262 passes null to MemberManager.setMember and then sends SESSION_EXPIRED, whatever
            // the loadMode.
            case 262: {
                MemberManager.getInstance().setMember((MemberVoBean) null);
                controller.notifyListeners(73859);
            }
                break;
            
            }
            // Runs after the notification for every state code of a 16500 reply, so a listener
            // that calls loadNextPage from its callback is ignored. Replies of other types leave
            // loading set.
            controller.loading = false;
        }
            break;
        }
    }
}
