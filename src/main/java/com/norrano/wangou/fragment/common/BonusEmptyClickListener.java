/*
 * On a click, selects tab 0 through the TabNotifier singleton and then finishes the host activity.
 */
package com.norrano.wangou.fragment.common;

import android.view.View;

import com.norrano.wangou.fragment.main.TabNotifier;

class BonusEmptyClickListener implements View.OnClickListener {
    final BonusEmptyFragment owner;

    BonusEmptyClickListener(BonusEmptyFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        TabNotifier.getInstance().selectTab(0);
        owner.getActivity().finish();
    }
}
