/*
 * Handles a click on IndexFragment's second tab by moving its view pager at once to page 1, with
 * smooth scrolling off.
 */
package com.norrano.wangou.fragment.zone;

import android.view.View;

class IndexSecondTabClickListener implements View.OnClickListener {

    final IndexFragment fragment;

    IndexSecondTabClickListener(IndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.viewPager.setCurrentItem(1, false);
    }
}
