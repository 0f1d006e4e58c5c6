/*
 * Fetches the activities the owner's current user took part in, in three modes, load (0), load
 * more (1) and reload (2), through the owner's shared handler. UserDataHandler routes type 16434
 * replies to handleResponse(). It replaces the list, sets hasMore and reports an ACTIVITY_* code,
 * or MEMBER_LOADED_CODE for a load success.
 */
package com.norrano.wangou.request;

import com.norrano.wangou.bean.UserBuyActivityVoBean;
import com.norrano.wangou.beando.MesData;
import com.norrano.wangou.manager.ShopManager;

import java.util.ArrayList;
import java.util.List;

class UserBuyActivityLoader {

    final UserDataHub owner;

    private List<UserBuyActivityVoBean> activities;
    private boolean hasMore;
    private boolean loading;
    private int mode;

    UserBuyActivityLoader(UserDataHub owner) {
        this.owner = owner;

        this.hasMore = true;
        this.loading = false;
        this.mode = 0;
        this.activities = new ArrayList<UserBuyActivityVoBean>();
    }

    final void load() {
        if (loading) {
            return;
        }
        mode = 0;
        loading = true;
        // owner.lastUserId is read now, so the id must be set before loading; a later setUserId()
        // affects only later requests.
        ShopManager.getInstance().fetchMyParticipated(owner.handler, false, owner.lastUserId);
    }

    final void loadMore() {
        if (loading || !hasMore) {
            return;
        }
        mode = 1;
        loading = true;
        ShopManager.getInstance().fetchMyParticipated(owner.handler, true, owner.lastUserId);
    }

    final void reload() {
        if (loading) {
            return;
        }
        mode = 2;
        loading = true;
        ShopManager.getInstance().fetchMyParticipated(owner.handler, false, owner.lastUserId);
    }

    final List<UserBuyActivityVoBean> getActivities() {
        return activities;
    }

    final boolean hasMore() {
        return hasMore;
    }

    final void handleResponse(MesData data) {
        switch (data.getStateCode()) {
            case 256:
                activities = (List<UserBuyActivityVoBean>) data.getObj();
                // A null error message would throw before listeners are told; "yes" clears
                // hasMore, so loadMore() stops sending.
                hasMore = !data.getErrorMes().equals("yes");

                switch (mode) {
                    // A load success uses MEMBER_LOADED_CODE (0x1), the first value of the 1 to 10
                    // activity block.
                    case 0: owner.notifyListeners(UserDataHub.MEMBER_LOADED_CODE); break;
                    case 1: owner.notifyListeners(UserDataHub.ACTIVITY_LOAD_MORE_SUCCESS_CODE); break;
                    case 2: owner.notifyListeners(UserDataHub.ACTIVITY_LOAD_ALL_SUCCESS_CODE); break;
                }
                break;
            case 260:
                switch (mode) {
                    case 0: owner.notifyListeners(UserDataHub.ACTIVITY_REFRESH_ERROR_CODE); break;
                    case 1: owner.notifyListeners(UserDataHub.ACTIVITY_LOAD_MORE_ERROR_CODE); break;
                    case 2: owner.notifyListeners(UserDataHub.ACTIVITY_LOAD_ALL_ERROR_CODE); break;
                }
                break;
            case 257:
                switch (mode) {
                    case 0: owner.notifyListeners(UserDataHub.ACTIVITY_REFRESH_FAILED_CODE); break;
                    case 1: owner.notifyListeners(UserDataHub.ACTIVITY_LOAD_MORE_FAILED_CODE); break;
                    case 2: owner.notifyListeners(UserDataHub.ACTIVITY_LOAD_ALL_FAILED_CODE); break;
                }
                break;
            // 参与活动没有数据情况
            case 280:
                owner.notifyListeners(UserDataHub.ACTIVITY_NO_DATA_CODE);
                break;
        }

        // Reset for all replies after notification, so a request made from inside a listener is
        // dropped.
        loading = false;
    }
}
