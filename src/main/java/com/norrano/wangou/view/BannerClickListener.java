/*
 * Forwards a click on one banner slide to the owning BannerView's onBannerListener, passing that
 * slide's banner data; clicks are dropped while no listener is set.
 */
package com.norrano.wangou.view;

import android.view.View;

import com.norrano.wangou.bean.BinnerBean;

class BannerClickListener implements View.OnClickListener {
    final BannerView bannerView;
    private BinnerBean.Banners banner;

    public BannerClickListener(BannerView bannerView, BinnerBean.Banners banner) {
        this.bannerView = bannerView;
        this.banner = banner;
    }

    @Override
    public void onClick(View view) {
        if (bannerView.onBannerListener != null) {
            bannerView.onBannerListener.onBanner(banner);
        }
    }
}
