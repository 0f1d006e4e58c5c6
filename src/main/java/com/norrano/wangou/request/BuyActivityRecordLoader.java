/*
 * Loads a list through ShopManager.fetchMyBuyRecords and reports each reply to UserRecordCenter
 * listeners as a code from 21 to 30. refresh, loadMore and loadHistory set tab and loading before
 * sending. handleResult stores the list and the more flag, picks the code from state code and tab,
 * and then clears loading. Unlike the similar loaders this one has no case for state 280, so such
 * a reply notifies nobody.
 */
package com.norrano.wangou.request;

import com.norrano.wangou.bean.UserBuyActivityVoBean;
import com.norrano.wangou.beando.MesData;
import com.norrano.wangou.manager.ShopManager;

import java.util.ArrayList;
import java.util.List;

class BuyActivityRecordLoader {
    private List<UserBuyActivityVoBean> items;
    private boolean more;
    private boolean loading;
    /**
     * Set by the method that sent the request and read when its reply arrives: 0, 1 or 2.
     */
    private int tab;
    final UserRecordCenter owner;

    BuyActivityRecordLoader(UserRecordCenter owner) {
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
            ShopManager.getInstance().fetchMyBuyRecords(owner.handler, false);
        }
    }

    /**
     * 加载更多
     */
    final void loadMore() {
        // Skipped while a request is in flight or after a reply has turned more off.
        if (!loading && more) {
            this.tab = 1;
            loading = true;
            ShopManager.getInstance().fetchMyBuyRecords(owner.handler, true);
        }
    }

    final void loadHistory() {
        if (!loading) {
            // Identical request to refresh; tab 2 makes handleResult report 27, 28 or 29.
            this.tab = 2;
            loading = true;
            ShopManager.getInstance().fetchMyBuyRecords(owner.handler, false);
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
                // Overwrites the stored list with the reply's list; the cast is unchecked.
                items = (List<UserBuyActivityVoBean>) mesData.getObj();
                // more becomes false only when the error message is exactly "yes".
                more = !mesData.getErrorMes().equals("yes");
                // For state 256: tab 0 gives 21, tab 1 gives 24, tab 2 gives 27.
                switch (tab) {
                    case 0:
                        owner.notifyListeners(21);
                        break;
                    case 1:
                        owner.notifyListeners(24);
                        break;
                    case 2:
                        owner.notifyListeners(27);
                        break;
                }
                break;
            case 257:
                switch (tab) {
                    case 0:
                        owner.notifyListeners(23);
                        break;
                    case 1:
                        owner.notifyListeners(26);
                        break;
                    case 2:
                        owner.notifyListeners(29);
                        break;
                }
                break;
            case 260:
                switch (tab) {
                    case 0:
                        owner.notifyListeners(22);
                        break;
                    case 1:
                        owner.notifyListeners(25);
                        break;
                    case 2:
                        owner.notifyListeners(28);
                        break;
                }
                break;
            case 262:
                // Member is cleared first, then 30 is sent regardless of tab.
                MemberManager.getInstance().setMember(null);
                owner.notifyListeners(30);
                break;
        }
        // Runs after every reply, handled or not, so the loader never stays locked by an unknown
        // state code.
        loading = false;
    }
}
