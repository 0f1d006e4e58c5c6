/*
 * Submits the cart as an order, with an optional bonus, through ShopManager and turns the server's
 * state code into DataHub messages. requestBonus sends at most one request at a time. handleResult
 * receives the reply that DataHubHandler routes back, stores its error text, notifies DataHub
 * listeners and clears the in-flight flag.
 */
package com.norrano.wangou.request;

import com.norrano.wangou.bean.UserBonusVoBean;
import com.norrano.wangou.beando.MesData;
import com.norrano.wangou.manager.ShopManager;

class BonusLoader {
    final DataHub owner;
    /**
     * True from submission until handleResult runs; a requestBonus call in that window is dropped,
     * not queued.
     */
    private boolean requesting;
    private String errorMsg;

    BonusLoader(DataHub owner) {
        this.owner = owner;
        requesting = false;
    }

    /**
     * 向服务器提交订单信息
     *
     * @param isJoin          随订单一起提交的标志
     * @param userBonusVoBean 选中的红包对象
     */
    final void requestBonus(boolean isJoin, UserBonusVoBean userBonusVoBean) {
        if (!requesting) {
            requesting = true;
            // Reads tradeNo from the owner at this moment, so setTradeNo must be called before
            // requestBonus.
            ShopManager.getInstance().submitOrder(owner.handler, owner.tradeNo, owner.buildGoodsList(), userBonusVoBean, isJoin);
        }
    }

    final String getErrorMsg() {
        return errorMsg;
    }

    public void handleResult(MesData mesData) {
        // Stored for every state code, handled or not, so getErrorMsg reflects the latest reply.
        errorMsg = mesData.getErrorMes();
        switch (mesData.getStateCode()) {
            case 550:
                new SessionHub().load();
                owner.dispatchMessage(DataHub.MSG_BONUS_DONE);
                // The cart is cleared only after dispatch, so listeners handling MSG_BONUS_DONE
                // still see the submitted items and total.
                CartManager.getInstance().clearCart();
                break;
            case 551:
                owner.dispatchMessage(DataHub.MSG_BONUS_FAILED);
                break;
            case 257:
                owner.dispatchMessage(DataHub.MSG_BONUS_ERROR);
                break;
            case 262:
                MemberManager.getInstance().setMember(null);
                owner.dispatchMessage(DataHub.MSG_BONUS_EXPIRED);
                break;
            case 553:
                owner.dispatchMessage(DataHub.MSG_BONUS_BUSY);
                break;
            case 560:
                owner.dispatchMessage(DataHub.MSG_BONUS_NO_RIGHT);
                break;
        }
        requesting = false;
    }

}
