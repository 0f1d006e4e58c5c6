/*
 * Receives delete-button taps from StringListAdapter rows, with the row position.
 */
package com.norrano.wangou.fragment.main.adapter;

import android.view.View;

public interface OnPrimaryClickListener {

    void onPrimaryClick(int position, View view);
}
