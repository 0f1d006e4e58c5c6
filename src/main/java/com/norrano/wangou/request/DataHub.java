/*
 * Holds the listeners and bonus loader for order payment and exposes cart and balance figures read
 * from CartManager and MemberManager. requestBonus hands the order to BonusLoader, whose reply
 * comes back through the DataHubHandler in handler. It ends in dispatchMessage, which calls each
 * registered callback synchronously with a Message carrying only a what code. tradeNo must be set
 * before requestBonus, because BonusLoader reads it when submitting.
 */
package com.norrano.wangou.request;

import android.os.Handler;
import android.os.Message;

import com.norrano.wangou.bean.GoodsVoBean;
import com.norrano.wangou.bean.UserBonusVoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据中转站，负责与服务器交互。
 */
public class DataHub {

    public static final int MSG_BONUS_DONE = 10;
    public static final int MSG_BONUS_FAILED = 12;
    public static final int MSG_BONUS_BUSY = 13;
    public static final int MSG_BONUS_ERROR = 14;
    public static final int MSG_BONUS_EXPIRED = 15;
    public static final int MSG_BONUS_NO_RIGHT = 16;

    /**
     * Made with Handler's no-argument constructor, so it binds to the Looper of the thread that
     * constructs DataHub, and replies are handled on that thread.
     */
    Handler handler = new DataHubHandler(this);
    /**
     * null and duplicates are rejected on add, so each callback is called at most once per
     * dispatch.
     */
    private List<Handler.Callback> listeners = new ArrayList<>();
    BonusLoader bonusLoader = new BonusLoader(this);

    public void addListener(Handler.Callback listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(Handler.Callback listener) {
        if (listener != null && listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }

    public void dispatchMessage(int what) {
        Message msg = new Message();
        msg.what = what;
        for (Handler.Callback listener : listeners) {
            if (listener != null) {
                listener.handleMessage(msg);
            }
        }
    }

    /**
     * 生成商品列表，通过它可以向服务器发送购物车（订单）
     *
     * @return 列表对象
     */
    final List<GoodsVoBean> buildGoodsList() {
        List<GoodsVoBean> result = new ArrayList<>();
        for (CartItem item : getItems()) {
            GoodsVoBean good = item.getGoods();
            // Writes the cart count onto the bean returned by getGoods; a cart of two items with
            // counts 3 and 1 yields two beans with nums 3 and 1.
            good.setNums(item.getCount());
            result.add(good);
        }
        return result;
    }

    /**
     * 购物车商品
     */
    public List<CartItem> getItems() {
        return CartManager.getInstance().getItems();
    }

    /**
     * 购物车总钱
     */
    public long getTotal() {
        return CartManager.getInstance().getTotal();
    }

    public long getBalance2() {
        return MemberManager.getInstance().getMember().getBalance();
    }

    /**
     * 余额是否足够
     */
    public boolean isBalanceEnough() {
        // Equal amounts count as enough: balance 100 and total 100 give 0, so the result is true.
        return getBalance2() - getTotal() >= 0;
    }

    /**
     * 钱差
     */
    public long getShortfall() {
        // Negative when the balance exceeds the total: total 80 and balance 100 give -20.
        return getTotal() - getBalance2();
    }

    /**
     * 设置交易号
     *
     * @param tradeNo 交易号
     */
    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    /**
     * 交易号
     */
    public String tradeNo;

    /**
     * 发送红包信息，请求支付
     *
     * @param isJoin          随订单一起提交的标志
     * @param userBonusVoBean 选中的红包对象
     */
    public void requestBonus(boolean isJoin, UserBonusVoBean userBonusVoBean) {
        bonusLoader.requestBonus(isJoin, userBonusVoBean);
    }

    /**
     * 返回服务器最近一次返回的信息
     *
     * @return 详细的出错信息
     */
    public String getBonusError() {
        return bonusLoader.getErrorMsg();
    }

}
