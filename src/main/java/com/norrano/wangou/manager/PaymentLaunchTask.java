/*
 * A runnable that opens the payment SDK's PaymentActivity for one charge string, passes the charge
 * as an intent extra and asks for a result under request code 13961.
 */
package com.norrano.wangou.manager;

import android.content.Intent;

import com.pingplusplus.android.PaymentActivity;
import com.norrano.wangou.util.Logger;

class PaymentLaunchTask implements Runnable
{
    private final String charge;
    final ShopManager shop;

    PaymentLaunchTask(ShopManager shopManager, String s)
    {
        shop = shopManager;
        charge = s;
    }

    public void run()
    {
        // With no current activity there is nothing to start from, so the charge is only logged as
        // not sent.
        if (shop.currentActivity != null)
        {
            Logger.info(getClass(), "---进行sdk支付-charge--" + charge);
            Intent intent = new Intent(shop.currentActivity, PaymentActivity.class);
            intent.putExtra("com.pingplusplus.android.PaymentActivity.CHARGE", charge);
            shop.currentActivity.startActivityForResult(intent, 13961);
        }
        else
        {
            Logger.info(ShopManager.class, "--mPayActivity NULL---");
        }
    }
}
