/*
 * Click listener that opens the fragment's city picker by calling showCityDialog each time its
 * view is tapped.
 */
package com.norrano.wangou.fragment.my;

import android.view.View;

class AddressAddCancelListener implements android.view.View.OnClickListener {

    final AddressAddFragment fragment;

    AddressAddCancelListener(AddressAddFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        fragment.showCityDialog();
    }
}
