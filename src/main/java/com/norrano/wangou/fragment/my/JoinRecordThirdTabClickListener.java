/*
 * Jumps the ViewPager to page 2 without the scroll animation; a registered
 * JoinRecordPageChangeListener then updates the tab highlight.
 */
package com.norrano.wangou.fragment.my;

import android.view.View;

class JoinRecordThirdTabClickListener implements View.OnClickListener {

    final JoinRecordFragment fragment;

    JoinRecordThirdTabClickListener(JoinRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.viewPager.setCurrentItem(2, false);
    }
}
