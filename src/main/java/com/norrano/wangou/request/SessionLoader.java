/*
 * Asks ShopManager for the member balance through the hub's handler and turns the reply into a
 * SESSION_* code for the hub's callbacks, updating MemberManager first.
 */
package com.norrano.wangou.request;

import com.norrano.wangou.bean.MemberVoBean;
import com.norrano.wangou.beando.MesData;
import com.norrano.wangou.manager.ShopManager;

/**
 * Session加载类
 *
 */
class SessionLoader {

    final SessionHub owner;

    private boolean loading;

    SessionLoader(SessionHub owner) {
        this.owner = owner;
        loading = false;
    }

    final void load() {
        if (loading) {
            return;
        }
        loading = true;
        ShopManager.getInstance().fetchMemberBalance(owner.handler);
    }

    final void handleResponse(MesData data) {
        switch (data.getStateCode()) {
            case 262:
                MemberManager.getInstance().setMember((MemberVoBean)null);
                owner.notifyListeners(SessionHub.SESSION_CLEARED_CODE);
                break;

            case 256:
                // reloadMember() is called before listeners hear SESSION_LOADED_CODE.
                MemberManager.getInstance().reloadMember();
                owner.notifyListeners(SessionHub.SESSION_LOADED_CODE);
                break;

            case 257:
                owner.notifyListeners(SessionHub.SESSION_FAILED_CODE);
                break;
        }
        // Cleared for every reply, unmatched state codes included, after listeners have been told.
        loading = false;
    }
}
