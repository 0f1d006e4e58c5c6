/*
 * Click listener that opens the county picker by calling the fragment's showCountyDialog each time
 * its view is tapped.
 */
package com.norrano.wangou.fragment.my;

import android.view.View;

class AddressAddPickerListener implements View.OnClickListener {

    final AddressAddFragment fragment;

    AddressAddPickerListener(AddressAddFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.showCountyDialog();
    }
}
