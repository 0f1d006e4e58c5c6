/*
 * Menu click handler that passes the clicked view's resource id, unchanged, as the tab index to
 * every registered tab listener.
 */
package com.norrano.wangou.fragment.main;

import android.view.View;

class MenuClickListener implements View.OnClickListener {
    final MenuFragment fragment;

    MenuClickListener(MenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        TabNotifier.getInstance().selectTab(id);
    }
}
