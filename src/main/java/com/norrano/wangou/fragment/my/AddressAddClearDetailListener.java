/*
 * Click listener that empties the fragment's phoneEdit field by setting its text to null each time
 * the view is tapped.
 */
package com.norrano.wangou.fragment.my;

import android.view.View;

class AddressAddClearDetailListener implements View.OnClickListener {

    final AddressAddFragment fragment;

    AddressAddClearDetailListener(AddressAddFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.phoneEdit.setText(null);
    }
}
