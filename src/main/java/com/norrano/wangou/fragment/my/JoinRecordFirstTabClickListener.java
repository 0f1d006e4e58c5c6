/*
 * Jumps the ViewPager to page 0 without the scroll animation; a registered
 * JoinRecordPageChangeListener then updates the tab highlight.
 */
package com.norrano.wangou.fragment.my;

import android.view.View;

class JoinRecordFirstTabClickListener implements View.OnClickListener {

    final JoinRecordFragment fragment;

    JoinRecordFirstTabClickListener(JoinRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.viewPager.setCurrentItem(0, false);
    }
}
