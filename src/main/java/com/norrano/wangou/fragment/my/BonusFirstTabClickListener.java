/*
 * Tapping the first bonus tab jumps the pager to page 0 without a scroll animation; the page
 * listener then updates the tab highlights.
 */
package com.norrano.wangou.fragment.my;

import android.view.View;

class BonusFirstTabClickListener implements View.OnClickListener {

    final BonusFragment owner;

    BonusFirstTabClickListener(final BonusFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.pager.setCurrentItem(0, false);
    }
}
