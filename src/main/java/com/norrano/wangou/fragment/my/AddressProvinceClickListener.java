/*
 * Turns a tap on a province dialog item into a selection: the tapped index picks the matching
 * entry from the list given at construction, casts it to Province and passes it to the fragment's
 * selectProvince.
 */
package com.norrano.wangou.fragment.my;

import android.content.DialogInterface;

import com.norrano.wangou.beando.Province;

import java.util.List;

class AddressProvinceClickListener implements DialogInterface.OnClickListener {

    final AddressAddFragment fragment;

    private final List provinces;

    AddressProvinceClickListener(AddressAddFragment fragment, List provinces) {
        this.fragment = fragment;
        this.provinces = provinces;
    }

    @Override
    public void onClick(DialogInterface dialog, int index) {
        fragment.selectProvince((Province) this.provinces.get(index));
    }
}
