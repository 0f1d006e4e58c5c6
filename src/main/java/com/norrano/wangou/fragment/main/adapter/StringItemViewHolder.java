/*
 * Caches a string row's label, delete button and container views for reuse by StringListAdapter.
 */
package com.norrano.wangou.fragment.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class StringItemViewHolder {

    TextView label;
    ImageView deleteButton;
    View container;
    final StringListAdapter adapter;

    StringItemViewHolder(StringListAdapter adapter) {
        this.adapter = adapter;
    }


}
