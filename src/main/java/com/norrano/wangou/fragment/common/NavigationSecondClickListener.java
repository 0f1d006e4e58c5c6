package com.norrano.wangou.fragment.common;

import android.view.View;

/**
 * Forwards second icon clicks; does nothing while no listener is set.
 */
class NavigationSecondClickListener implements View.OnClickListener {
    final NavigationFragment owner;

    NavigationSecondClickListener(NavigationFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if (owner.secondClickListener != null) {
            owner.secondClickListener.onClick(view);
        }
    }
}
