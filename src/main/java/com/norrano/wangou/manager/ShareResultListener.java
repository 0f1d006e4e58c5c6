/*
 * Listens for ShareSDK share outcomes. Each of cancel, complete and error writes one log line
 * tagged with this class and does nothing else.
 */
package com.norrano.wangou.manager;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.norrano.wangou.util.Logger;

import java.util.HashMap;

class ShareResultListener implements PlatformActionListener
{

    final ShopManager shop;

    ShareResultListener(ShopManager shopManager)
    {
        shop = shopManager;
    }

    @Override
    public void onCancel(Platform platform, int i)
    {
        Logger.error(getClass(), "==share====onCancel=====");
    }

    /**
     * The platform and the result map are not read when the share completes.
     */
    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> stringObjectHashMap)
    {
        Logger.error(getClass(), "==share====onComplete=====");
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable)
    {
        Logger.error(getClass(), "==share====onError=====");
    }
}
