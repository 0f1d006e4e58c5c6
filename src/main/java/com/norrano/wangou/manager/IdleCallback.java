/*
 * Holds a ShopManager reference and adds no overrides to CartVersionCacheBase.
 */
package com.norrano.wangou.manager;

import com.norrano.wangou.cache.CartVersionCacheBase;

class IdleCallback
        extends CartVersionCacheBase
{
    final ShopManager shop;

    IdleCallback(ShopManager shopManager)
    {
        shop = shopManager;

    }
}
