/*
 * Fetches the lucky-number wins for the user id held by the owning UserDataHub, in three modes:
 * load (0), load more (1) and reload (2). Each call sends its request through the owner's shared
 * handler. UserDataHandler routes type 16436 replies to handleResponse(), which stores the list
 * and reports a LUCKY_* code chosen by state code and mode.
 */
package com.norrano.wangou.request;

import com.norrano.wangou.bean.LuckyNumberWinVoBean;
import com.norrano.wangou.beando.MesData;
import com.norrano.wangou.manager.ShopManager;

import java.util.ArrayList;
import java.util.List;

class LuckyNumberWinLoader {

    final UserDataHub owner;

    private List<LuckyNumberWinVoBean> luckyNumbers;
    private boolean hasMore;
    private boolean loading;
    private int mode;

    LuckyNumberWinLoader(UserDataHub owner) {
        this.owner = owner;

        this.hasMore = true;
        this.loading = false;
        this.mode = 0;
        this.luckyNumbers = new ArrayList<LuckyNumberWinVoBean>();
    }

    final void load() {
        if (loading) {
            return;
        }
        mode = 0;
        loading = true;
        // owner.lastUserId is read at the moment the request is sent, so setUserId() must be
        // called before this.
        ShopManager.getInstance().fetchLuckyWins(owner.handler, false, owner.lastUserId);
    }

    final void loadMore() {
        if (loading || !hasMore) {
            return;
        }
        mode = 1;
        loading = true;
        ShopManager.getInstance().fetchLuckyWins(owner.handler, true, owner.lastUserId);
    }

    final void reload() {
        if (loading) {
            return;
        }
        mode = 2;
        loading = true;
        ShopManager.getInstance().fetchLuckyWins(owner.handler, false, owner.lastUserId);
    }

    final List<LuckyNumberWinVoBean> getLuckyNumbers() {
        return luckyNumbers;
    }

    final boolean hasMore() {
        return hasMore;
    }

    final void handleResponse(MesData data) {
        switch (data.getStateCode()) {
            case 256:
                luckyNumbers = (List<LuckyNumberWinVoBean>) data.getObj();
                // getErrorMes() is dereferenced directly, so a success reply must carry a non-null
                // message. "yes" means no further data and turns loadMore() into a no-op.
                hasMore = !data.getErrorMes().equals("yes");

                switch (mode) {
                    // The mode names and code names differ: load maps to the REFRESH codes and
                    // reload to the LOAD_ALL codes.
                    case 0: owner.notifyListeners(UserDataHub.LUCKY_REFRESH_SUCCESS_CODE); break;
                    case 1: owner.notifyListeners(UserDataHub.LUCKY_LOAD_MORE_SUCCESS_CODE); break;
                    case 2: owner.notifyListeners(UserDataHub.LUCKY_LOAD_ALL_SUCCESS_CODE); break;
                }
                break;
            case 260:
                switch (mode) {
                    case 0: owner.notifyListeners(UserDataHub.LUCKY_REFRESH_ERROR_CODE); break;
                    case 1: owner.notifyListeners(UserDataHub.LUCKY_LOAD_MORE_ERROR_CODE); break;
                    case 2: owner.notifyListeners(UserDataHub.LUCKY_LOAD_ALL_ERROR_CODE); break;
                }
                break;
            case 257:
                switch (mode) {
                    case 0: owner.notifyListeners(UserDataHub.LUCKY_REFRESH_FAILED_CODE); break;
                    case 1: owner.notifyListeners(UserDataHub.LUCKY_LOAD_MORE_FAILED_CODE); break;
                    case 2: owner.notifyListeners(UserDataHub.LUCKY_LOAD_ALL_FAILED_CODE); break;
                }
                break;
        }

        // Other state codes, 262 included, notify no listener but still clear the busy flag.
        loading = false;
    }
}
