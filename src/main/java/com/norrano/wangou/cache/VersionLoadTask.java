/*
 * Background job that deserializes the saved VersionBean from the version file under the
 * version-file lock and passes it to the owner's onVersionLoaded.
 */
package com.norrano.wangou.cache;

import android.content.Context;

import com.norrano.wangou.bean.VersionBean;
import com.norrano.wangou.util.Logger;

class VersionLoadTask implements Runnable {

    final CartVersionCacheBase owner;
    private final Context context;

    VersionLoadTask(CartVersionCacheBase owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    public void run() {		
		VersionBean versionBean;
		// 同步
		synchronized (CartVersionCacheBase.versionFileName) {
			versionBean = owner.readFromFile(context,CartVersionCacheBase.versionFileName);
			if (versionBean!=null) {
				owner.onVersionLoaded(versionBean);
				Logger.info(this.getClass(), "----初始化当前应用版本信息数据成功-----"+versionBean.toString());
			} else{
				// Unlike the cart load, the callback always fires here, with null when nothing was
				// read.
				owner.onVersionLoaded(null);
				Logger.info(this.getClass(), "----没有数据记录，初始化用当前应用版本信息数据失败---");
			}
		}
    }
}
