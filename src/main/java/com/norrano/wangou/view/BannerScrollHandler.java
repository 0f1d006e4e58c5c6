/*
 * Drives the banner's auto-scroll: each message advances the pager by one page, then, while
 * isRunning is set, queues the next message 5000 ms later, forming a self-repeating loop.
 */
package com.norrano.wangou.view;

import android.os.Handler;
import android.os.Message;

class BannerScrollHandler extends Handler {
    final BannerView bannerView;

    BannerScrollHandler(BannerView bannerView) {
        this.bannerView = bannerView;
    }

    @Override
    public void handleMessage(Message msg) {
        if (bannerView.viewPager != null) {
            bannerView.viewPager.setCurrentItem(bannerView.viewPager.getCurrentItem() + 1);
        }
        if (bannerView.isRunning) {
            bannerView.handler.sendEmptyMessageDelayed(0, 5000);
        }
    }
}
