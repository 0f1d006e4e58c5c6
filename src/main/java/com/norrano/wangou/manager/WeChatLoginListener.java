/*
 * Receives ShareSDK authorization callbacks for WeChat login. Completion passes the stored
 * handler, the platform and login type 1 to ShopManager.handleAuthResult, while cancel and error
 * are only logged.
 */
package com.norrano.wangou.manager;

import android.os.Handler;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.norrano.wangou.util.Logger;

import java.util.HashMap;

class WeChatLoginListener
        implements PlatformActionListener
{
    private final Handler handler;
    final ShopManager shop;

    WeChatLoginListener(ShopManager shopManager, Handler handler1)
    {
        shop = shopManager;
        handler = handler1;
    }

    public void onCancel(Platform platform, int i)
    {
        Logger.error(ShopManager.class, "=====微信登录==onCancel========");
    }

    /**
     * Unlike the QQ and Sina listeners, this one hands on the result before it writes the
     * completion log line.
     */
    public void onComplete(Platform platform, int i, HashMap hashmap)
    {
        shop.handleAuthResult(handler, platform, 1);
        Logger.error(ShopManager.class, "====微信登录===onComplete========");
    }

    public void onError(Platform platform, int i, Throwable throwable)
    {
        Logger.error(ShopManager.class, "===微信登录====onError========");
    }
}
