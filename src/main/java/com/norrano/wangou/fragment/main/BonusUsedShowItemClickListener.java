/*
 * Item-click listener holding the used-bonus list fragment; its onItemClick body is empty, so row
 * taps in that list trigger nothing.
 */
package com.norrano.wangou.fragment.main;

import android.view.View;
import android.widget.AdapterView;

class BonusUsedShowItemClickListener implements AdapterView.OnItemClickListener {

    final BonusUsedShowFragment fragment;

    BonusUsedShowItemClickListener(BonusUsedShowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }
}
