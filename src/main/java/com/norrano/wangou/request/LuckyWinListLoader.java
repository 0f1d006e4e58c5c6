/*
 * Loads a list through ShopManager.fetchMyLuckyWins and reports each reply to UserRecordCenter
 * listeners as a code from 11 to 20. The three request methods set tab and loading before sending.
 * handleResult stores the list and more flag, chooses a code from state code and tab, and clears
 * loading. There is no case for state 280 here, so such a reply notifies nobody.
 */
package com.norrano.wangou.request;

import com.norrano.wangou.bean.LuckyNumberWinVoBean;
import com.norrano.wangou.beando.MesData;
import com.norrano.wangou.manager.ShopManager;

import java.util.ArrayList;
import java.util.List;

class LuckyWinListLoader {
    private List<LuckyNumberWinVoBean> items;
    private boolean more;
    private boolean loading;
    /**
     * 0 after refresh, 1 after loadMore, 2 after loadHistory; decides which code family the reply
     * is reported with.
     */
    private int tab;
    final UserRecordCenter owner;

    LuckyWinListLoader(UserRecordCenter owner) {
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
            ShopManager.getInstance().fetchMyLuckyWins(owner.handler, false);
        }
    }

    /**
     * 加载更多
     */
    final void loadMore() {
        // Does nothing while loading or once more has been set false by a reply.
        if (!loading && more) {
            this.tab = 1;
            loading = true;
            ShopManager.getInstance().fetchMyLuckyWins(owner.handler, true);
        }
    }

    final void loadHistory() {
        if (!loading) {
            // Same request as refresh; tab 2 makes the reply report 17, 18 or 19.
            this.tab = 2;
            loading = true;
            ShopManager.getInstance().fetchMyLuckyWins(owner.handler, false);
        }
    }

    /**
     * 中奖记录列表
     */
    final List<LuckyNumberWinVoBean> getItems() {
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
                // The stored list is swapped for the reply's list, through an unchecked cast.
                items = (List<LuckyNumberWinVoBean>) mesData.getObj();
                // A reply whose error message is "yes" marks the end of the list and turns more
                // off.
                more = !mesData.getErrorMes().equals("yes");
                // For state 256 the code is 11 plus three per tab: 11, 14 or 17.
                switch (tab) {
                    case 0:
                        owner.notifyListeners(11);
                        break;
                    case 1:
                        owner.notifyListeners(14);
                        break;
                    case 2:
                        owner.notifyListeners(17);
                        break;
                }
                break;
            case 257:
                switch (tab) {
                    case 0:
                        owner.notifyListeners(13);
                        break;
                    case 1:
                        owner.notifyListeners(16);
                        break;
                    case 2:
                        owner.notifyListeners(19);
                        break;
                }
                break;
            case 260:
                switch (tab) {
                    case 0:
                        owner.notifyListeners(12);
                        break;
                    case 1:
                        owner.notifyListeners(15);
                        break;
                    case 2:
                        owner.notifyListeners(18);
                        break;
                }
                break;
            case 262:
                // The member is cleared before listeners receive 20, whichever tab is set.
                MemberManager.getInstance().setMember(null);
                owner.notifyListeners(20);
                break;
        }
        // Cleared even for state codes not handled above.
        loading = false;
    }

}
