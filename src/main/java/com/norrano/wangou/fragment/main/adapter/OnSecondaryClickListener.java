/*
 * Receives row-container taps from StringListAdapter, with the row position.
 */
package com.norrano.wangou.fragment.main.adapter;

import android.view.View;

public interface OnSecondaryClickListener {

    void onSecondaryClick(int position, View view);
}
