/*
 * Loads a member's bonus list in three modes, load, load more and reload, which differ only in the
 * listener codes they produce and in the flag passed to ShopManager. Each request records its
 * mode, sets a busy flag and passes the private BonusListHandler. That handler sends type 16468
 * replies to handleResponse(), which updates the list and hasMore and then notifies every
 * registered Handler.
 */
package com.norrano.wangou.request;

import android.os.Handler;
import android.os.Message;

import com.norrano.wangou.upload.MarkerInterface;
import com.norrano.wangou.bean.MemberVoBean;
import com.norrano.wangou.bean.UserBonusVoBean;
import com.norrano.wangou.beando.MesData;
import com.norrano.wangou.manager.ShopManager;

import java.util.ArrayList;
import java.util.List;

/** 红包列表加载器 */
public class BonusListLoader implements MarkerInterface {

    public static final int BONUS_LOAD_SUCCESS_CODE         = 0x1;
    public static final int BONUS_LOAD_ERROR_CODE           = 0x2;
    public static final int BONUS_LOAD_FAILED_CODE          = 0x3;
    public static final int BONUS_LOAD_MORE_SUCCESS_CODE    = 0x4;
    public static final int BONUS_LOAD_MORE_ERROR_CODE      = 0x5;
    public static final int BONUS_LOAD_MORE_FAILED_CODE     = 0x6;
    public static final int BONUS_RELOAD_SUCCESS_CODE       = 0x7;
    public static final int BONUS_RELOAD_ERROR_CODE         = 0x8;
    public static final int BONUS_RELOAD_FAILED_CODE        = 0x9;
    /** 没有红包时 */
    public static final int BONUS_NO_DATA_CODE              = 0xA;
    /** 红包数据集合 */
    private List<UserBonusVoBean> bonuses;
    /** 1=load, 2=load more, 3=reload */
    private int mode = 1;
    private boolean hasMore = false;
    private boolean loading = false;
    private String errorMessage;
    /**
     * Listeners are plain Handlers, but notifyListeners() calls their handleMessage() directly on
     * the caller's thread instead of posting a message.
     */
    private List<Handler> listeners = new ArrayList<Handler>();
    private Handler handler = new BonusListHandler(this);

    public void addListener(Handler handler) {
        if (handler != null && !listeners.contains(handler)) {
            listeners.add(handler);
        }
    }

    public void removeListener(Handler handler) {
        if (handler != null && listeners.contains(handler)) {
            listeners.remove(handler);
        }
    }

    /**
     * All listeners share one Message object. A listener must not add or remove listeners from
     * inside its callback, because the ArrayList iterator would then throw
     * ConcurrentModificationException.
     */
    public void notifyListeners(int msgCode) {
        Message message = new Message();
        message.what = msgCode;
        for (Handler listener: listeners) {
            if (listener != null)
                listener.handleMessage(message);
        }
    }

    public void load() {
        if (loading) {
            return;
        }
        mode = 1;
        loading = true;
        ShopManager.getInstance().fetchAvailableBonus(handler, false);
    }

    public void loadMore() {
        // hasMore starts false, so loadMore() does nothing until some reply has set it.
        if (loading || !hasMore) {
            return;
        }
        mode = 2;
        loading = true;
        // Passes true only here; load() and reload() both pass false.
        ShopManager.getInstance().fetchAvailableBonus(handler, true);
    }

    public void reload() {
        if (loading) {
            return;
        }
        mode = 3;
        loading = true;
        ShopManager.getInstance().fetchAvailableBonus(handler, false);
    }

    /**
     * Never returns null: before any reply, or after a success whose list was null, a new empty
     * list is stored and returned.
     */
    public List<UserBonusVoBean> getBonuses() {
        if (bonuses == null) {
            bonuses = new ArrayList<UserBonusVoBean>();
        }
        return bonuses;
    }

    public boolean hasMore() {
        return hasMore;
    }

    @SuppressWarnings("unchecked")
    public void handleResponse(MesData data) {
        // hasMore is set from every reply, failures included. A null message counts as more data:
        // null gives true, and "yes" gives false.
        errorMessage = data.getErrorMes();
        // errorMes 为 "yes" 时表示没有更多数据
        hasMore = !"yes".equals(errorMessage);

        switch (data.getStateCode()) {
            case 256:
                // The field is replaced by the reply's list in all three modes, load more
                // included.
                bonuses = (List<UserBonusVoBean>)data.getObj();
                switch (mode) {
                    case 1: this.notifyListeners(BonusListLoader.BONUS_LOAD_SUCCESS_CODE); break;
                    case 2: this.notifyListeners(BonusListLoader.BONUS_LOAD_MORE_SUCCESS_CODE); break;
                    case 3: this.notifyListeners(BonusListLoader.BONUS_RELOAD_SUCCESS_CODE); break;
                }
                break;

            case 260:
                switch (mode) {
                    case 1: this.notifyListeners(BonusListLoader.BONUS_LOAD_ERROR_CODE); break;
                    case 2: this.notifyListeners(BonusListLoader.BONUS_LOAD_MORE_ERROR_CODE); break;
                    case 3: this.notifyListeners(BonusListLoader.BONUS_RELOAD_ERROR_CODE); break;
                }
                break;

            case 257:
                switch (mode) {
                    case 1: this.notifyListeners(BonusListLoader.BONUS_LOAD_FAILED_CODE); break;
                    case 2: this.notifyListeners(BonusListLoader.BONUS_LOAD_MORE_FAILED_CODE); break;
                    case 3: this.notifyListeners(BonusListLoader.BONUS_RELOAD_FAILED_CODE); break;
                }
                break;
            // The raw state code 262 is passed on as the listener code, outside the 1 to 10 range
            // above.
            case 262: // 清空当前会员
                MemberManager.getInstance().setMember((MemberVoBean)null);
                this.notifyListeners(262);
                break;

        }

        // Cleared only after listeners have run, so a load(), loadMore() or reload() called from
        // inside a listener is dropped by the busy check. State codes not matched above notify no
        // one but still clear it.
        loading = false;
    }

}
