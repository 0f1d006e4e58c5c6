/*
 * Converts replies to FriendsMemberController's fetches into status notifications. Only type 16499
 * is handled. The state code picks the outcome, loadMode picks the exact code, and loading is
 * cleared afterwards.
 */
package com.norrano.wangou.request;

import android.os.Handler;
import android.os.Message;

import com.norrano.wangou.bean.MemberVoBean;
import com.norrano.wangou.beando.MesData;

import java.util.List;

class FriendsMemberHandler extends Handler {

    final FriendsMemberController controller;

    FriendsMemberHandler(FriendsMemberController friendsMemberController) {
        controller = friendsMemberController;
    }

    public void handleMessage(Message msg) {
        MesData result = (MesData) msg.obj;
        switch (result.getType()) {
        case 16499: {
            switch (result.getStateCode()) {
            case 256: {
                // Replaces the stored members. getErrorMes must not be null because equals is
                // called on it, and "yes" means there is no further page.
                controller.members = (List) result.getObj();
                controller.hasMore = !result.getErrorMes().equals("yes");
                // For example, a successful reply in mode 2 sends 65672, which is LOAD_MORE_OK.
                switch (controller.loadMode) {
                case 0:
                    controller.notifyListeners(65665);
                    break;
                case 1:
                    controller.notifyListeners(65669);
                    break;
                case 2:
                    controller.notifyListeners(65672);
                    break;
                }
            }
                break;
            // 257 sends the END codes and leaves the members and hasMore unchanged.
            case 257: {
                switch (controller.loadMode) {
                case 0:
                    controller.notifyListeners(65666);
                    break;
                case 1:
                    controller.notifyListeners(65671);
                    break;
                case 2:
                    controller.notifyListeners(65680);
                    break;
                }
            }
                break;
            case 260: {
                switch (controller.loadMode) {
                    case 0:
                        controller.notifyListeners(65668);
                        break;
                    case 1:
                        controller.notifyListeners(65670);
                        break;
                    case 2:
                        controller.notifyListeners(65673);
                        break;
                }
            }
                break;
            // 262 passes null to MemberManager.setMember and then sends SESSION_EXPIRED, whatever
            // the loadMode.
            case 262: {
                MemberManager.getInstance().setMember((MemberVoBean) null);
                controller.notifyListeners(65667);
            }
                break;
            }
            // Runs after the notification for every state code of a 16499 reply, so a fetch
            // started from inside a callback is ignored.
            controller.loading = false;
        }
            break;
        }
    }
}
