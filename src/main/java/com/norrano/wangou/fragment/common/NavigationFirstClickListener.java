/*
 * Forwards clicks on the subtitle or middle icon to NavigationFragment's firstClickListener, read
 * at click time; a null listener makes the click a no-op.
 */
package com.norrano.wangou.fragment.common;

import android.view.View;

class NavigationFirstClickListener implements View.OnClickListener {
    final NavigationFragment owner;

    NavigationFirstClickListener(NavigationFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if (owner.firstClickListener != null) {
            owner.firstClickListener.onClick(view);
        }
    }
}
