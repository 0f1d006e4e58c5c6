/*
 * Loads goods into the shared cart list and posts message 13952, which the message handler turns
 * into a cart update for the UI.
 */
package com.norrano.wangou.manager;

import com.norrano.wangou.bean.GoodsVoBean;
import com.norrano.wangou.beando.CartVo;
import com.norrano.wangou.cache.CartVersionCacheBase;

import java.util.List;

class CartLoadCallback
        extends CartVersionCacheBase
{
    final ShopManager shop;

    CartLoadCallback(ShopManager shopManager)
    {
        shop = shopManager;

    }

    @Override
    public void onGoodsLoaded(List<GoodsVoBean> goods)
    {
        // Clearing first makes the cart hold only the new goods; an empty result leaves the cart
        // empty.
        CartVo.mCartList.clear();
        CartVo.mCartList.addAll(goods);
        // 通知ui购物车更新数据
        shop.sendMessageWhat(13952);
    }
}
