/*
 * Facade over five paged record lists: lucky wins, bought activities, buy records, buy history and
 * recharges. Every loader is built with this center and shares its handler, a DataCenterHandler
 * that routes replies by MesData type to the matching loader. The public methods only forward to a
 * loader, so the refresh, load-more and load-previous rules and the lists returned are those of
 * the loaders. Events reach callbacks through notifyListeners here.
 */
package com.norrano.wangou.request;

import android.os.Handler;
import android.os.Message;

import com.norrano.wangou.bean.LuckyNumberWinVoBean;
import com.norrano.wangou.bean.RechargeVoBean;
import com.norrano.wangou.bean.UserBuyActivityVoBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class UserRecordCenter {

    /**
     * notifyListeners derives the ManagerState type from the value: 11 to 20 give 1, 21 to 30 give
     * 2, and so on up to 51 to 60, which give 5.
     */
    public static final int EVENT_26 = 26;
    public static final int EVENT_27 = 27;
    public static final int EVENT_28 = 28;
    public static final int EVENT_29 = 29;
    public static final int EVENT_30 = 30;
    public static final int EVENT_31 = 31;
    public static final int EVENT_32 = 32;
    public static final int EVENT_33 = 33;
    public static final int EVENT_34 = 34;
    public static final int EVENT_35 = 35;
    public static final int EVENT_36 = 36;
    public static final int EVENT_37 = 37;
    public static final int EVENT_38 = 38;
    public static final int EVENT_39 = 39;
    public static final int EVENT_40 = 40;
    /**
     * 391 and 591 fall outside the groups of ten: (391 - 1) / 10 gives type 39 and (591 - 1) / 10
     * gives 59, and a last digit of 1 makes the flag false.
     */
    public static final int EVENT_391 = 391;
    public static final int EVENT_41 = 41;
    public static final int EVENT_42 = 42;
    public static final int EVENT_43 = 43;
    public static final int EVENT_44 = 44;
    public static final int EVENT_45 = 45;
    public static final int EVENT_46 = 46;
    public static final int EVENT_47 = 47;
    public static final int EVENT_48 = 48;
    public static final int EVENT_49 = 49;
    public static final int EVENT_50 = 50;
    public static final int EVENT_11 = 11;
    public static final int EVENT_12 = 12;
    public static final int EVENT_13 = 13;
    public static final int EVENT_14 = 14;
    public static final int EVENT_15 = 15;
    public static final int EVENT_16 = 16;
    public static final int EVENT_17 = 17;
    public static final int EVENT_18 = 18;
    public static final int EVENT_19 = 19;
    public static final int EVENT_20 = 20;
    public static final int EVENT_51 = 51;
    public static final int EVENT_52 = 52;
    public static final int EVENT_53 = 53;
    public static final int EVENT_54 = 54;
    public static final int EVENT_55 = 55;
    public static final int EVENT_56 = 56;
    public static final int EVENT_57 = 57;
    public static final int EVENT_58 = 58;
    public static final int EVENT_59 = 59;
    public static final int EVENT_60 = 60;
    public static final int EVENT_591 = 591;
    public static final int EVENT_21 = 21;
    public static final int EVENT_22 = 22;
    public static final int EVENT_23 = 23;
    public static final int EVENT_24 = 24;
    public static final int EVENT_25 = 25;
    /** ManagerState type of the recharge-record events 41 to 50 */
    public static final int RECHARGE_UPDATE = 4;
    /**
     * One DataCenterHandler serves all five loaders and picks the loader from the MesData type, so
     * each loader receives only replies of its own type.
     */
    Handler handler;
    private List<Handler.Callback> listeners;
    /**
     * Receives replies of type 16437 from DataCenterHandler.
     */
    LuckyWinListLoader luckyWinController;
    /**
     * Receives replies of type 16407 from DataCenterHandler.
     */
    BuyActivityLoader userBuyActivityController;
    /**
     * Receives replies of type 16453 from DataCenterHandler.
     */
    BuyActivityRecordLoader userBuyRecordController;
    /**
     * Receives replies of type 16454 from DataCenterHandler.
     */
    BuyActivityHistoryLoader userBuyHistoryController;
    /**
     * Receives replies of type 16457 from DataCenterHandler.
     */
    RechargeRecordLoader rechargeController;

    /**
     * The handler and listener list are created before the loaders, and each loader receives this
     * center.
     */
    public UserRecordCenter() {
        handler = new DataCenterHandler(this);
        listeners = new ArrayList<Handler.Callback>();
        luckyWinController = new LuckyWinListLoader(this);
        userBuyActivityController = new BuyActivityLoader(this);
        userBuyRecordController = new BuyActivityRecordLoader(this);
        userBuyHistoryController = new BuyActivityHistoryLoader(this);
        rechargeController = new RechargeRecordLoader(this);
    }

    public void addListener(Handler.Callback callback) {
        if (callback != null) {
            if (!listeners.contains(callback)) {
                listeners.add(callback);
            }
        }
    }

    public void removeListener(Handler.Callback callback) {
        if (callback != null) {
            if (listeners.contains(callback)) {
                listeners.remove(callback);
            }
        }
    }

    /**
     * Callbacks run synchronously, in registration order. obj carries a ManagerState: its type is
     * the event's group of ten (1 lucky wins, 2 buy records, 3 opened history, 4 recharges, 5 all
     * records) and the 257 and 262 events (x3, x6, x9, x0) are errors.
     */
    public void notifyListeners(int status) {
        Message msg = new Message();
        msg.what = status;
        // Example: status 23 gives type (23 - 1) / 10 = 2, and 23 % 10 % 3 = 0, so the flag is
        // true. Status 41 gives type 4 and 1 % 3 = 1, so the flag is false. Status 50 gives type 4
        // and 0 % 3 = 0, so the flag is true. The third argument is always null, so no error text
        // reaches listeners.
        msg.obj = new ManagerState((status - 1) / 10, status % 10 % 3 == 0, null);
        Iterator iterator = listeners.iterator();
        while (iterator.hasNext()) {
            Handler.Callback callback = (Handler.Callback) iterator.next();
            if (callback != null) {
                callback.handleMessage(msg);
            }
        }
    }

    /**
     * The lucky-win methods forward to the loader whose replies arrive as type 16437; the
     * loadPrevious variant calls its loadHistory.
     */
    public void refreshLuckyWins() {
        luckyWinController.refresh();
    }

    public void loadMoreLuckyWins() {
        luckyWinController.loadMore();
    }

    public void loadPreviousLuckyWins() {
        luckyWinController.loadHistory();
    }

    /**
     * Returns what the loader's getItems returns, so whether the list can be null or is shared
     * depends on the loader.
     */
    public List<LuckyNumberWinVoBean> getLuckyWins() {
        return luckyWinController.getItems();
    }

    public boolean hasMoreLuckyWins() {
        return luckyWinController.isMore();
    }

    /**
     * The bought-activity methods forward to the loader that handles type 16407 replies;
     * loadPrevious maps to loadHistory.
     */
    public void refreshUserBuyActivities() {
        userBuyActivityController.refresh();
    }

    public void loadMoreUserBuyActivities() {
        userBuyActivityController.loadMore();
    }

    public void loadPreviousUserBuyActivities() {
        userBuyActivityController.loadHistory();
    }

    public List<UserBuyActivityVoBean> getUserBuyActivities() {
        return userBuyActivityController.getItems();
    }

    public boolean hasMoreUserBuyActivities() {
        return userBuyActivityController.isMore();
    }

    /**
     * The buy-record methods forward to the loader that handles type 16453 replies.
     */
    public void refreshUserBuyRecords() {
        userBuyRecordController.refresh();
    }

    public void loadMoreUserBuyRecords() {
        userBuyRecordController.loadMore();
    }

    public void loadPreviousUserBuyRecords() {
        userBuyRecordController.loadHistory();
    }

    public List<UserBuyActivityVoBean> getUserBuyRecords() {
        return userBuyRecordController.getItems();
    }

    public boolean hasMoreUserBuyRecords() {
        return userBuyRecordController.isMore();
    }

    /**
     * The buy-history methods forward to the loader that handles type 16454 replies.
     */
    public void refreshUserBuyHistory() {
        userBuyHistoryController.refresh();
    }

    public void loadMoreUserBuyHistory() {
        userBuyHistoryController.loadMore();
    }

    public void loadPreviousUserBuyHistory() {
        userBuyHistoryController.loadHistory();
    }

    public List<UserBuyActivityVoBean> getUserBuyHistory() {
        return userBuyHistoryController.getItems();
    }

    public boolean hasMoreUserBuyHistory() {
        return userBuyHistoryController.isMore();
    }

    /**
     * The recharge methods forward to the loader that handles type 16457 replies; its events fall
     * in the RECHARGE_UPDATE group.
     */
    public void refreshRecharges() {
        rechargeController.refresh();
    }

    public void loadMoreRecharges() {
        rechargeController.loadMore();
    }

    public void loadPreviousRecharges() {
        rechargeController.loadHistory();
    }

    public List<RechargeVoBean> getRecharges() {
        return rechargeController.getItems();
    }

    /**
     * Like the other hasMore methods, returns the loader's isMore flag unchanged.
     */
    public boolean hasMoreRecharges() {
        return rechargeController.isMore();
    }
}
