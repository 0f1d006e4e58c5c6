/*
 * A timer task that, when it fires, hands its stored ShopManager, delay, type and handler to the
 * sendRequest method of the RequestManager singleton, which it obtains with the shop's activity as
 * context.
 */
package com.norrano.wangou.manager;

import android.os.Handler;

import com.norrano.wangou.api.RequestManager;

import java.util.TimerTask;

class DelayedCheckTask
            extends TimerTask
    {
        private final long delay;
        private final Handler handler;
        final ShopManager shop;
        private final int type;

        DelayedCheckTask(ShopManager shopManager, long l, int i, Handler handler1)
        {
            super();
            shop = shopManager;
            delay = l;
            type = i;
            handler = handler1;
        }

        public void run()
        {
            // All four values are fixed at construction, so every run of this task repeats the
            // same request.
            RequestManager.getInstance(shop.activity).sendRequest(shop, delay, type, handler);
        }
    }
