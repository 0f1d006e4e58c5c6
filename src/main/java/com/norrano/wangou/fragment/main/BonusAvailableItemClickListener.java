/*
 * Row-click listener bound to one available-bonus fragment; it keeps that fragment for its
 * callback, but onItemClick has an empty body.
 */
package com.norrano.wangou.fragment.main;

import android.view.View;
import android.widget.AdapterView;

class BonusAvailableItemClickListener implements AdapterView.OnItemClickListener {

    final BonusAvailableShowFragment fragment;

    BonusAvailableItemClickListener(BonusAvailableShowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }
}
