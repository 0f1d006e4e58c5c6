/*
 * Loads a list through ShopManager.fetchMyOpened and reports the outcome to UserRecordCenter
 * listeners as numeric codes. refresh, loadMore and loadHistory each record in tab which of them
 * started the request, and they set loading. handleResult takes the server's reply, stores the
 * list and the more flag, and picks the listener code from the state code and tab. Only one
 * request runs at a time, and loading is cleared whatever the state code.
 */
package com.norrano.wangou.request;

import com.norrano.wangou.bean.UserBuyActivityVoBean;
import com.norrano.wangou.beando.MesData;
import com.norrano.wangou.manager.ShopManager;

import java.util.ArrayList;
import java.util.List;

class BuyActivityHistoryLoader {
    private List<UserBuyActivityVoBean> items;
    private boolean more;
    private boolean loading;
    /**
     * 0 for refresh, 1 for loadMore, 2 for loadHistory; read by handleResult to choose the
     * notification code.
     */
    private int tab;
    final UserRecordCenter owner;

    BuyActivityHistoryLoader(UserRecordCenter owner) {
        this.owner = owner;
        more = true;
        loading = false;
        tab = 0;
        items = new ArrayList<>();
    }

    /**
     * 刷新数据
     */
    final void refresh() {
        if (!loading) {
            this.tab = 0;
            loading = true;
            // The only difference in the request itself is the flag: false here and in
            // loadHistory, true in loadMore.
            ShopManager.getInstance().fetchMyOpened(owner.handler, false);
        }
    }

    /**
     * 加载更多
     */
    final void loadMore() {
        // Once a reply has set more to false, loadMore does nothing until a later reply sets it
        // back.
        if (!loading && more) {
            this.tab = 1;
            loading = true;
            ShopManager.getInstance().fetchMyOpened(owner.handler, true);
        }
    }

    final void loadHistory() {
        if (!loading) {
            // Sends the same request as refresh; only tab differs, so listeners receive 37, 38 or
            // 39 instead of 31, 32 or 33.
            this.tab = 2;
            loading = true;
            ShopManager.getInstance().fetchMyOpened(owner.handler, false);
        }
    }

    /**
     * 夺宝活动列表
     */
    final List<UserBuyActivityVoBean> getItems() {
        return items;
    }

    /**
     * 加载更多？
     */
    final boolean isMore() {
        return more;
    }

    /**
     * 收到服务器数据
     */
    final void handleResult(MesData mesData) {
        switch (mesData.getStateCode()) {
            case 256:
                // The list is replaced by whatever the reply carries, not appended to here, and
                // the cast is unchecked.
                items = (List<UserBuyActivityVoBean>) mesData.getObj();
                // The error message field carries the end-of-list flag: "yes" sets more to false
                // and stops loadMore; any other text keeps it true.
                more = !mesData.getErrorMes().equals("yes");
                // Codes step by three per tab: for state 256, tab 0 gives 31, tab 1 gives 34 and
                // tab 2 gives 37.
                switch (tab) {
                    case 0:
                        owner.notifyListeners(31);
                        break;
                    case 1:
                        owner.notifyListeners(34);
                        break;
                    case 2:
                        owner.notifyListeners(37);
                        break;
                }
                break;
            case 257:
                switch (tab) {
                    case 0:
                        owner.notifyListeners(33);
                        break;
                    case 1:
                        owner.notifyListeners(36);
                        break;
                    case 2:
                        owner.notifyListeners(39);
                        break;
                }
                break;
            case 260:
                switch (tab) {
                    case 0:
                        owner.notifyListeners(32);
                        break;
                    case 1:
                        owner.notifyListeners(35);
                        break;
                    case 2:
                        owner.notifyListeners(38);
                        break;
                }
                break;
            case 262:
                // The member is cleared before notifying, for any tab, so listeners receiving 40
                // already see no member.
                MemberManager.getInstance().setMember(null);
                owner.notifyListeners(40);
                break;
            case 280:
                owner.notifyListeners(391);
                break;
        }
        // Reached for unlisted state codes too, so an unknown reply still frees the loader without
        // notifying anyone.
        loading = false;
    }
}
