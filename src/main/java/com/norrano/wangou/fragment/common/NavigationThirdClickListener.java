package com.norrano.wangou.fragment.common;

import android.view.View;

/**
 * Forwards right icon clicks; does nothing while no listener is set.
 */
class NavigationThirdClickListener implements View.OnClickListener {
    final NavigationFragment owner;

    NavigationThirdClickListener(NavigationFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if (owner.thirdClickListener != null) {
            owner.thirdClickListener.onClick(view);
        }
    }
}
