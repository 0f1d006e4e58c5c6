/*
 * Click listener that empties the edit fragment's phoneEdit field by setting its text to null each
 * time the view is tapped.
 */
package com.norrano.wangou.fragment.my;

import android.view.View;

class AddressEditClearPhoneListener implements View.OnClickListener {

    final AddressEditFragment fragment;

    AddressEditClearPhoneListener(AddressEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.phoneEdit.setText(null);
    }
}
