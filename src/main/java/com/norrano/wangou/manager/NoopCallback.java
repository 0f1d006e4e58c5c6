/*
 * Keeps a ShopManager reference and overrides nothing inherited from CartVersionCacheBase.
 */
package com.norrano.wangou.manager;

import com.norrano.wangou.cache.CartVersionCacheBase;

class NoopCallback
        extends CartVersionCacheBase
{
    final ShopManager shop;

    NoopCallback(ShopManager shopManager)
    {
        shop = shopManager;

    }
}
