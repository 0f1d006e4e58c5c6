/*
 * Keeps IndexFragment's two tab headers in step with its view pager. When a page is selected, the
 * matching tab is marked selected and the other is cleared, so swiping and tapping leave the same
 * state.
 */
package com.norrano.wangou.fragment.zone;

import android.support.v4.view.ViewPager;

class IndexPageChangeListener implements ViewPager.OnPageChangeListener {

    final IndexFragment fragment;

    IndexPageChangeListener(IndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Only positions 0 and 1 are handled; any other position leaves both tabs as they were.
        switch(position){
        case 0:
            this.fragment.buyRecordTab.setSelected(true);
            this.fragment.winnerRecordTab.setSelected(false);
            break;
        case 1:
            this.fragment.buyRecordTab.setSelected(false);
            this.fragment.winnerRecordTab.setSelected(true);
            break;
        }
    }
}
