/*
 * Loads a list through ShopManager.fetchAllTreasure and reports each reply to UserRecordCenter
 * listeners as a code in the 51 to 60 range or 591. The three request methods differ only in the
 * tab they record and, for loadMore, the true flag. handleResult stores the list and more flag and
 * chooses the code from state code and tab. The loading flag keeps a single request in flight and
 * is cleared after every reply.
 */
package com.norrano.wangou.request;

import com.norrano.wangou.bean.UserBuyActivityVoBean;
import com.norrano.wangou.beando.MesData;
import com.norrano.wangou.manager.ShopManager;

import java.util.ArrayList;
import java.util.List;

class BuyActivityLoader {
    private List<UserBuyActivityVoBean> items;
    private boolean more;
    private boolean loading;
    /**
     * Records which method started the current request: 0 refresh, 1 loadMore, 2 loadHistory.
     */
    private int tab;
    final UserRecordCenter owner;

    BuyActivityLoader(UserRecordCenter owner) {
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
            ShopManager.getInstance().fetchAllTreasure(owner.handler, false);
        }
    }

    /**
     * 加载更多
     */
    final void loadMore() {
        // Needs both no request in flight and more still true; otherwise the call is ignored.
        if (!loading && more) {
            this.tab = 1;
            loading = true;
            ShopManager.getInstance().fetchAllTreasure(owner.handler, true);
        }
    }

    final void loadHistory() {
        if (!loading) {
            // Same request as refresh with tab 2, so only the reported codes change, to 57, 58 or
            // 59.
            this.tab = 2;
            loading = true;
            ShopManager.getInstance().fetchAllTreasure(owner.handler, false);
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
                // Replaces the stored list with the reply's object through an unchecked cast.
                items = (List<UserBuyActivityVoBean>) mesData.getObj();
                // The reply's error message doubles as the last-page flag: the text "yes" turns
                // more off.
                more = !mesData.getErrorMes().equals("yes");
                // With tab 1 the codes are 54 for 256, 55 for 260 and 56 for 257, three above the
                // tab 0 codes.
                switch (tab) {
                    case 0:
                        owner.notifyListeners(51);
                        break;
                    case 1:
                        owner.notifyListeners(54);
                        break;
                    case 2:
                        owner.notifyListeners(57);
                        break;
                }
                break;
            case 257:
                switch (tab) {
                    case 0:
                        owner.notifyListeners(53);
                        break;
                    case 1:
                        owner.notifyListeners(56);
                        break;
                    case 2:
                        owner.notifyListeners(59);
                        break;
                }
                break;
            case 260:
                switch (tab) {
                    case 0:
                        owner.notifyListeners(52);
                        break;
                    case 1:
                        owner.notifyListeners(55);
                        break;
                    case 2:
                        owner.notifyListeners(58);
                        break;
                }
                break;
            case 262:
                // Clears the current member before listeners receive 60, whichever method started
                // the request.
                MemberManager.getInstance().setMember(null);
                owner.notifyListeners(60);
                break;
            case 280:
                // Sent for state 280 regardless of tab.
                owner.notifyListeners(591);
                break;
        }
        // Cleared for every state code, so an unhandled reply still allows the next request.
        loading = false;
    }
}
