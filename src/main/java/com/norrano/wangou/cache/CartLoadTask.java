/*
 * Background job that deserializes the saved cart list from the cart file and hands it to the
 * owner's onGoodsLoaded, locking the same file-name string as CartSaveTask so a read and a write
 * don't interleave.
 */
package com.norrano.wangou.cache;

import android.content.Context;

import com.norrano.wangou.bean.GoodsVoBean;
import com.norrano.wangou.util.Logger;

import java.util.List;

class CartLoadTask implements Runnable {

    final CartVersionCacheBase owner;
    private final Context context;

    CartLoadTask(CartVersionCacheBase owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    public void run() {
        List<GoodsVoBean> list;
        // 同步
        synchronized (CartVersionCacheBase.cartFileName) {
            list = owner.readFromFile(context,CartVersionCacheBase.cartFileName);
            // A missing or unreadable file yields null, and then no callback fires at all.
            if (list!=null) {
            	owner.onGoodsLoaded(list);
            	Logger.info(this.getClass(), "----初始化购物车文件数据成功---size-->"+list.size());
            } else{
            	Logger.info(this.getClass(), "----没有数据记录，初始化购物车文件数据失败---");
            }
        }
    }
}
