/*
 * Receives ad data on the main thread as a MesData message, stores it on DuoBaoFragment and, when
 * its status is 1, shows the fragment's ad dialog over its image view with the ad's background
 * image.
 */
package com.norrano.wangou.fragment.main;

import android.os.Handler;
import android.os.Message;

import com.norrano.wangou.bean.AdVoBean;
import com.norrano.wangou.beando.MesData;
import com.norrano.wangou.util.Logger;

/**
 * 广告数据相关事件处理
 */
class DuoBaoAdHandler extends Handler {

    final DuoBaoFragment fragment;

    DuoBaoAdHandler(DuoBaoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Every message must carry a MesData in obj, because the cast runs before the type is
        // checked.
        MesData mesData = (MesData) msg.obj;
        switch (mesData.getType()) {
            // Only type 16471 is acted on; other types fall through and change nothing.
            case 16471:
                // The ad is stored before the status check, so a status other than 1 still
                // replaces fragment.adBean but shows no dialog.
                this.fragment.adBean = (AdVoBean) mesData.getObj();
                if (this.fragment.adBean != null && this.fragment.adBean.getStatus() == 1) {
                    this.fragment.dialog.show(this.fragment.imageView, this.fragment.adBean.getBgImg());
                    Logger.info(getClass(), "---------执行广告显示----------");
                }
                break;
        }
    }
}
