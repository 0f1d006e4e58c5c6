/*
 * Requests an SMS code for a mobile number through UserSession's handler and reports the outcome
 * to UserSession callbacks, one request at a time.
 */
package com.norrano.wangou.request;

import com.norrano.wangou.manager.ShopManager;
import com.norrano.wangou.bean.MobCheckBean;
import com.norrano.wangou.beando.MesData;

class MobileVerifyWorker {
    private boolean requesting;
    final UserSession verifier;

    MobileVerifyWorker(UserSession session) {
        verifier = session;
        requesting = false;
    }

    void sendRequest(String mobile) {
        if (!requesting) {
            requesting = true;
            ShopManager.getInstance().sendResetSmsCode(verifier.handler, mobile);
        }
    }

    void handleResult(MesData result) {
        switch (result.getStateCode()) {
        case 256: {
            MobCheckBean data = (MobCheckBean) result.getObj();
            // 256 saves the check code on the session before notifying 1, so callbacks can read
            // it. 257 notifies 3, and 279 stores the error message and then notifies 2.
            verifier.verificationCode = data.getCheckcode();
            verifier.notifyCallbacks(1);
        }
            break;
        case 257: {
            verifier.notifyCallbacks(3);
        }
            break;
        case 279: {
            verifier.errorMessage = result.getErrorMes();
            verifier.notifyCallbacks(2);
        }
            break;
        }
        // Reset for any state code, including codes that send no notification.
        requesting = false;
    }
}
