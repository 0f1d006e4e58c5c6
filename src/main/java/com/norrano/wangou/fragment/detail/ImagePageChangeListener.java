/*
 * Keeps the indicator and the detail model's contentView on the selected pager page.
 */
package com.norrano.wangou.fragment.detail;

import android.support.v4.view.ViewPager;
import android.view.View;

class ImagePageChangeListener implements ViewPager.OnPageChangeListener {

    final ImageFragment fragment;

    ImagePageChangeListener(ImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        // Wraps the page index by the image count; for example 3 images and page 7 give 1. An
        // empty image list would throw on the modulo.
        int indicatorCount = position % fragment.imageViews.size();
        fragment.indicator.setCurrentItem(indicatorCount);
        fragment.detailModel.contentView = (View) fragment.imageViews.get(indicatorCount);
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {}

    @Override
    public void onPageScrollStateChanged(int arg0) {}
}
