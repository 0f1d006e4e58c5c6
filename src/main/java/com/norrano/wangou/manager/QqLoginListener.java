/*
 * Receives ShareSDK authorization callbacks for QQ login. Only completion acts: it passes the
 * stored handler, the platform and login type 3 to ShopManager.handleAuthResult. Cancel and error
 * are only logged.
 */
package com.norrano.wangou.manager;

import android.os.Handler;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.norrano.wangou.util.Logger;

import java.util.HashMap;

class QqLoginListener
        implements PlatformActionListener
{
    private final Handler handler;
    final ShopManager shop;

    QqLoginListener(ShopManager shopManager, Handler handler1)
    {
        shop = shopManager;
        handler = handler1;
    }

    /**
     * Cancel posts nothing to the stored handler, so no login result is delivered for it.
     */
    public void onCancel(Platform platform, int i)
    {
        Logger.error(ShopManager.class, "=====QQ登录==onCancel========");
    }

    public void onComplete(Platform platform, int i, HashMap hashmap)
    {
        Logger.error(ShopManager.class, "====QQ登录===onComplete========");
        shop.handleAuthResult(handler, platform, 3);
    }

    public void onError(Platform platform, int i, Throwable throwable)
    {
        Logger.error(ShopManager.class, "===QQ登录====onError========");
    }
}
