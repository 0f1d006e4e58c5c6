/*
 * Sends one recharge request at a time and maps the state code of the reply to a
 * PhoneVerifyManager result. status holds the amount and manager.phone holds the pay type; both
 * are read when sendCode runs.
 */
package com.norrano.wangou.request;

import com.norrano.wangou.manager.ShopManager;
import com.norrano.wangou.bean.MemberVoBean;
import com.norrano.wangou.beando.MesData;

class PhoneVerifyWorker {

    private boolean requesting;
    final PhoneVerifyManager manager;
    private int status;
    private String errorMessage;

    PhoneVerifyWorker(PhoneVerifyManager verifyManager) {
        manager = verifyManager;
        requesting = false;
    }

    final void sendCode() {
        if (!requesting) {
            requesting = true;
            // Sends the stored amount and manager.phone. Nothing is sent while requesting is true.
            ShopManager.getInstance().recharge(manager.handler, status,
                manager.phone);
        }
    }

    final String getErrorMessage() {
        return errorMessage;
    }

    void setStatus(int i) {
        status = i;
    }

    final int getStatus() {
        return status;
    }

    public void handleResult(MesData result) {
        // Stored before the switch so the ManagerState built in notifyListeners carries this
        // reply's message, even on success.
        errorMessage = result.getErrorMes();

        switch (result.getStateCode()) {

        case 257: {
            manager.notifyListeners(PhoneVerifyManager.RESULT_CODE_SENT);
            break;
        }

        case 551: {
            manager.notifyListeners(PhoneVerifyManager.RESULT_CODE_ERROR);
            break;
        }

        case 553: {
            manager.notifyListeners(PhoneVerifyManager.RESULT_CODE_LIMIT);
            break;
        }

        // 262 passes null to MemberManager.setMember before reporting RESULT_SESSION_EXPIRED.
        case 262: {
            MemberManager.getInstance().setMember((MemberVoBean) null);
            manager.notifyListeners(PhoneVerifyManager.RESULT_SESSION_EXPIRED);
            break;
        }

        case 560: {
            manager.notifyListeners(PhoneVerifyManager.RESULT_CODE_INVALID);
            break;
        }

        // Only 550 gives RESULT_CLEARED, the one status whose ManagerState flag is false; a new
        // SessionHub is created and its load called first.
        case 550: {
            (new SessionHub()).load();
            // Listeners are notified only after the balance reload has been sent.
            manager.notifyListeners(PhoneVerifyManager.RESULT_CLEARED);
            break;
        }
        }
        // Cleared for every state code, after the listeners run, so a recharge started from a
        // callback is dropped.
        requesting = false;
    }
}
