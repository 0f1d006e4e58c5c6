/*
 * Keeps the three tabs in step with the ViewPager. When a page is selected, exactly one of tabAll,
 * tabBuy and tabHistory is marked, matching positions 0, 1 and 2, and scroll callbacks are
 * ignored.
 */
package com.norrano.wangou.fragment.my;

import android.support.v4.view.ViewPager;

class JoinRecordPageChangeListener implements ViewPager.OnPageChangeListener {

    final JoinRecordFragment fragment;

    JoinRecordPageChangeListener(JoinRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // A position outside 0 to 2 leaves every tab as it was.
        switch (position) {
            case 0:
                fragment.tabAll.setSelected(true);
                fragment.tabBuy.setSelected(false);
                fragment.tabHistory.setSelected(false);
                break;
            case 1:
                fragment.tabAll.setSelected(false);
                fragment.tabBuy.setSelected(true);
                fragment.tabHistory.setSelected(false);
                break;
            case 2:
                fragment.tabAll.setSelected(false);
                fragment.tabBuy.setSelected(false);
                fragment.tabHistory.setSelected(true);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
