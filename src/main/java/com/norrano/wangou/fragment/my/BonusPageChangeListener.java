/*
 * Keeps the selected state of the two bonus tabs in step with the pager page, whether the page
 * changed by a swipe or by a tab click.
 */
package com.norrano.wangou.fragment.my;

import android.support.v4.view.ViewPager;

class BonusPageChangeListener implements ViewPager.OnPageChangeListener {

    final BonusFragment owner;

    BonusPageChangeListener(final BonusFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onPageScrolled(final int position, final float positionOffset,
                               final int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(final int position) {
        // Pages 0 and 1 each select exactly one tab; any other page leaves both tabs as they were.
        switch (position) {
            case 0:
                owner.availableTab.setSelected(true);
                owner.usedTab.setSelected(false);
                break;
            case 1:
                owner.availableTab.setSelected(false);
                owner.usedTab.setSelected(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(final int state) {

    }
}
