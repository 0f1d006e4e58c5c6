/*
 * Sends a container tap, with the row position bound at that time, to StringListAdapter's
 * secondary listener; the listener is read at click time, so one must be set before any tap.
 */
package com.norrano.wangou.fragment.main.adapter;

import android.view.View;

class ItemSecondaryClickListener implements View.OnClickListener {

    final StringListAdapter adapter;

    private final int position;

    ItemSecondaryClickListener(StringListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.secondaryListener.onSecondaryClick(position, v);
    }
}
