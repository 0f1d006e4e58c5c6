/*
 * Background job that serializes a cart list to the cart file, under the same lock CartLoadTask
 * uses.
 */
package com.norrano.wangou.cache;

import android.content.Context;

import com.norrano.wangou.util.Logger;

import java.util.List;

class CartSaveTask implements Runnable {

    final CartVersionCacheBase owner;
    private final Context context;
    private final List cartList;

    CartSaveTask(CartVersionCacheBase owner, Context context, List goodsList) {
        this.owner = owner;
        this.context = context;
        this.cartList=goodsList;
    }

    public void run() {

        // 同步
        synchronized (CartVersionCacheBase.cartFileName) {
        	// Overwrites the whole file; a failed write is only printed inside writeToFile, so the
        	// size below is still logged.
        	owner.writeToFile(context,cartList,CartVersionCacheBase.cartFileName);
        	Logger.info(this.getClass(), "----保存商品到购物车文件---size-->"+cartList.size());
        }
    }
}
