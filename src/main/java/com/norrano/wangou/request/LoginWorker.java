/*
 * Sends account logins one at a time and turns their results into LoginManager notifications.
 */
package com.norrano.wangou.request;

import com.norrano.wangou.manager.ShopManager;
import com.norrano.wangou.bean.MemberVoBean;
import com.norrano.wangou.beando.MesData;

class LoginWorker {

    private boolean requesting;
    final LoginManager manager;

    LoginWorker(LoginManager loginManager) {
        manager = loginManager;
        requesting = false;
    }

    final void sendLogin(String userName, String password) {
        // requesting blocks new logins until handleResult runs.
        if (!requesting) {
            requesting = true;
            ShopManager.getInstance().loginWithAccount(manager.handler,
                userName, password);
        }
    }
    
    final void handleResult(MesData result) {
        switch (result.getStateCode()) {

        // 256 stores the member and reports RESULT_LOGGED_IN only when getObj is not null;
        // otherwise nothing is sent.
        case 256: {
            MemberVoBean member = (MemberVoBean) result.getObj();
            if (member != null) {
                MemberManager.getInstance().setMember(member);
                manager.notifyListeners(LoginManager.RESULT_LOGGED_IN);
            }
            break;
        }

        case 257: {
            manager.notifyListeners(LoginManager.RESULT_NEED_LOGIN);
            break;
        }

        case 279: {
            manager.errorMessage = result.getErrorMes();
            manager.notifyListeners(LoginManager.RESULT_ERROR);
            break;
        }
        }
        // Cleared for any state code, and only after the listeners run, so a login started inside
        // a callback is ignored.
        requesting = false;
    }
}
