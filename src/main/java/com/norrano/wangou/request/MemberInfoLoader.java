/*
 * Fetches member details for the owner's lastUserId and keeps the last one received. The owner's
 * handler routes type 16441 replies to handleResponse(), which reports NO_COUPON_CODE (-1) on
 * success and ERROR_CODE (-2) on 257.
 */
package com.norrano.wangou.request;

import com.norrano.wangou.bean.MemberVoBean;
import com.norrano.wangou.beando.MesData;
import com.norrano.wangou.manager.ShopManager;
import com.norrano.wangou.util.Logger;

/**
 * 加载用户信息的类
 */
class MemberInfoLoader {

    final UserDataHub owner;

    private MemberVoBean member;
    private boolean loading;

    MemberInfoLoader(UserDataHub owner) {
        this.owner = owner;
        loading = false;
    }

    final void load() {
        if (loading) {
            return;
        }
        loading = true;
        ShopManager.getInstance().fetchUserInfo(owner.handler, owner.lastUserId);
    }

    final MemberVoBean getMember() {
        return member;
    }

    final void handleResponse(MesData data) {
        switch (data.getStateCode()) {
            case 256:
                member = (MemberVoBean) data.getObj();
                // A null member in a success reply would throw here, before listeners are told.
                Logger.info(getClass(), member.toString());
                owner.notifyListeners(UserDataHub.NO_COUPON_CODE);
                break;
            case 257:
                owner.notifyListeners(UserDataHub.ERROR_CODE);
                break;
        }

        loading = false;
    }
}
