/*
 * Tapping the second bonus tab moves the pager to page 1 at once, without animation; the tab
 * highlights follow through the page listener.
 */
package com.norrano.wangou.fragment.my;

import android.view.View;

class BonusSecondTabClickListener implements View.OnClickListener {

    final BonusFragment owner;

    BonusSecondTabClickListener(final BonusFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.pager.setCurrentItem(1, false);
    }
}
