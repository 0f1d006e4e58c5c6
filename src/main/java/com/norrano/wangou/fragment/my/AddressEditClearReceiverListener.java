/*
 * Click listener that empties the edit fragment's nameEdit field by setting its text to null each
 * time the view is tapped.
 */
package com.norrano.wangou.fragment.my;

import android.view.View;

class AddressEditClearReceiverListener implements View.OnClickListener {

    final AddressEditFragment fragment;

    AddressEditClearReceiverListener(AddressEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.nameEdit.setText(null);
    }
}
