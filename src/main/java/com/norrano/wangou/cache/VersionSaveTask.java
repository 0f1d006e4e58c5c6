/*
 * Background job that serializes one VersionBean to the version file, holding the same lock as
 * VersionLoadTask so a load does not run during the write.
 */
package com.norrano.wangou.cache;

import android.content.Context;

import com.norrano.wangou.bean.VersionBean;
import com.norrano.wangou.util.Logger;

class VersionSaveTask implements Runnable {

    final CartVersionCacheBase owner;
    private final Context context;
    private final VersionBean versionBean;

    VersionSaveTask(CartVersionCacheBase owner, Context context, VersionBean versionbean) {
        this.owner = owner;
        this.context = context;
        this.versionBean=versionbean;
    }

    public void run() {
		// 同步
		synchronized (CartVersionCacheBase.versionFileName) {
			// Replaces any version saved earlier.
			owner.writeToFile(context,versionBean,CartVersionCacheBase.versionFileName);
			Logger.info(this.getClass(), "----保存当前应用版本信息到文件中------");
		}
    }
}
