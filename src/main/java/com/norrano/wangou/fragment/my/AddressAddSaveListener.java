/*
 * Click listener that opens the province picker by calling the fragment's showProvinceDialog each
 * time its view is tapped.
 */
package com.norrano.wangou.fragment.my;

import android.view.View;

class AddressAddSaveListener implements View.OnClickListener {

    final AddressAddFragment fragment;

    AddressAddSaveListener(AddressAddFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.showProvinceDialog();
    }

}
