/*
 * Click listener that empties the fragment's nameEdit field by setting its text to null each time
 * the view is tapped.
 */
package com.norrano.wangou.fragment.my;

import android.view.View;

class AddressAddClearPhoneListener implements View.OnClickListener {

    final AddressAddFragment fragment;

    AddressAddClearPhoneListener(AddressAddFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.nameEdit.setText(null);
    }
}
