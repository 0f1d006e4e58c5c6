/*
 * A runnable that shows one message as a short toast, using the shop's activity as context.
 */
package com.norrano.wangou.manager;

import android.widget.Toast;

import com.norrano.wangou.util.MyToast;

class ToastTask implements Runnable
{
    private final String message;
    final ShopManager shop;

    ToastTask(ShopManager shopManager, String s)
    {
        shop = shopManager;
        message = s;
    }

    public void run()
    {
        // Appending to a StringBuilder turns a null message into the text "null".
        MyToast.makeText(shop.activity, (new StringBuilder()).append(
                message).toString(), Toast.LENGTH_SHORT).show();
    }
}
