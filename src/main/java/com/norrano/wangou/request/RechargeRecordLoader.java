/*
 * Loads a list through ShopManager.fetchRecharge and reports each reply to UserRecordCenter
 * listeners as a code from 41 to 50. refresh, loadMore and loadHistory set tab and loading before
 * sending. handleResult stores the list and more flag, chooses the code from state code and tab,
 * and clears loading. This loader has no state 280 case, so such a reply notifies nobody.
 */
package com.norrano.wangou.request;

import com.norrano.wangou.bean.RechargeVoBean;
import com.norrano.wangou.beando.MesData;
import com.norrano.wangou.manager.ShopManager;

import java.util.ArrayList;
import java.util.List;

class RechargeRecordLoader {
    private List<RechargeVoBean> items;
    private boolean more;
    private boolean loading;
    /**
     * Which request method is waiting for a reply: 0 refresh, 1 loadMore, 2 loadHistory.
     */
    private int tab;
    final UserRecordCenter owner;

    RechargeRecordLoader(UserRecordCenter owner) {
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
            ShopManager.getInstance().fetchRecharge(owner.handler, false);
        }
    }

    /**
     * 加载更多
     */
    final void loadMore() {
        // Runs only when idle and while more is true.
        if (!loading && more) {
            this.tab = 1;
            loading = true;
            ShopManager.getInstance().fetchRecharge(owner.handler, true);
        }
    }

    final void loadHistory() {
        if (!loading) {
            // Sends what refresh sends; tab 2 moves the reported codes to 47, 48 or 49.
            this.tab = 2;
            loading = true;
            ShopManager.getInstance().fetchRecharge(owner.handler, false);
        }
    }

    /**
     * 充值记录列表
     */
    final List<RechargeVoBean> getItems() {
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
                // The reply's list replaces the stored one through an unchecked cast.
                items = (List<RechargeVoBean>) mesData.getObj();
                // The text "yes" in the error message means no further page, so more becomes
                // false.
                more = !mesData.getErrorMes().equals("yes");
                // For state 256: tab 0 gives 41, tab 1 gives 44, tab 2 gives 47.
                switch (tab) {
                    case 0:
                        owner.notifyListeners(41);
                        break;
                    case 1:
                        owner.notifyListeners(44);
                        break;
                    case 2:
                        owner.notifyListeners(47);
                        break;
                }
                break;
            case 257:
                switch (tab) {
                    case 0:
                        owner.notifyListeners(43);
                        break;
                    case 1:
                        owner.notifyListeners(46);
                        break;
                    case 2:
                        owner.notifyListeners(49);
                        break;
                }
                break;
            case 260:
                switch (tab) {
                    case 0:
                        owner.notifyListeners(42);
                        break;
                    case 1:
                        owner.notifyListeners(45);
                        break;
                    case 2:
                        owner.notifyListeners(48);
                        break;
                }
                break;
            case 262:
                // Clears the member, then sends 50 regardless of tab.
                MemberManager.getInstance().setMember(null);
                owner.notifyListeners(50);
                break;
        }
        // Always cleared after a reply, so an unknown state code cannot leave the loader stuck.
        loading = false;
    }
}
