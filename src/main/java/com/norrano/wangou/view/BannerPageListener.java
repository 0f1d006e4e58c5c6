/*
 * Keeps the BannerView's dot indicator in step with the pager: on each page selection it maps the
 * pager position onto the banner list and moves the enabled dot there.
 */
package com.norrano.wangou.view;

import android.support.v4.view.ViewPager;

class BannerPageListener implements ViewPager.OnPageChangeListener {
    final BannerView bannerView;


    BannerPageListener(BannerView bannerView) {
        this.bannerView = bannerView;
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageSelected(int arg0) {
        if (bannerView.mlist != null && bannerView.point_group != null) {
            // The pager position keeps growing because the scroll handler adds one each tick, so
            // the modulo folds it back; with 3 banners, position 7 maps to dot 1.
            int myposition = arg0 % bannerView.mlist.size();
            if (myposition < bannerView.point_group.getChildCount()) {

                // 点亮当前页对应的点，熄灭上一个点
                bannerView.point_group.getChildAt(myposition).setEnabled(true);
                bannerView.point_group.getChildAt(bannerView.lastPosition).setEnabled(false);
                bannerView.lastPosition = myposition;
            }
        }

    }
}
