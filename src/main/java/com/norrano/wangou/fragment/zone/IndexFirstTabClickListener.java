/*
 * Handles a click on IndexFragment's first tab by moving its view pager straight to page 0, with
 * smooth scrolling off.
 */
package com.norrano.wangou.fragment.zone;

import android.view.View;

class IndexFirstTabClickListener implements View.OnClickListener {

    final IndexFragment fragment;

    IndexFirstTabClickListener(IndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.viewPager.setCurrentItem(0, false);
    }

}
