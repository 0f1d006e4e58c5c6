/*
 * Maps payment SDK outcomes onto ShopManager. Each result posts one message code, which
 * ShopMessageHandler routes to the purchase or recharge handler, and most results also give the
 * user feedback.
 */
package com.norrano.wangou.manager;

import com.norrano.wangou.upload.BasePaymentListener;
import com.norrano.wangou.util.AppInfoUtil;

class PaymentResultListener extends BasePaymentListener
{
    final ShopManager shop;

    PaymentResultListener(ShopManager shopManager, String s)
    {
        super(s);
        shop = shopManager;
    }

    @Override
    public void fail(int code, String errorMsg)
    {
        super.fail(code, errorMsg);
        // Code -3 posts 13957, which is the handler's cancel branch, and shows the pay plugin
        // dialog instead of a failure toast.
        if (code == -3)
        {
            shop.sendMessageWhat(13957);
            AppInfoUtil.showPayPluginDialog(shop.currentActivity);
        }
        else
        {
            shop.sendMessageWhat(13956);
            shop.showToast("支付失败");
        }
    }

    @Override
    public void succeed()
    {
        super.succeed();
        shop.sendMessageWhat(13955);
        shop.showToast("支付成功！");
        // Reports the charge id given at construction, but only after a success.
        shop.reportWxPay(chargeId);
    }

    @Override
    public void unknow()
    {
        super.unknow();
        shop.sendMessageWhat(13956);
        shop.showToast("支付失败！");
    }
}
