/*
 * Click listener that empties the fragment's streetEdit field by setting its text to null each
 * time the view is tapped.
 */
package com.norrano.wangou.fragment.my;

import android.view.View;

class AddressAddClearStreetListener implements View.OnClickListener {

    final AddressAddFragment fragment;

    AddressAddClearStreetListener(AddressAddFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.streetEdit.setText(null);
    }

}
