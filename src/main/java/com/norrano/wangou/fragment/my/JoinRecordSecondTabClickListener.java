/*
 * Jumps the ViewPager to page 1 without the scroll animation; a registered
 * JoinRecordPageChangeListener then updates the tab highlight.
 */
package com.norrano.wangou.fragment.my;

import android.view.View;

class JoinRecordSecondTabClickListener implements View.OnClickListener {

    final JoinRecordFragment fragment;

    JoinRecordSecondTabClickListener(JoinRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.viewPager.setCurrentItem(1, false);
    }
}
