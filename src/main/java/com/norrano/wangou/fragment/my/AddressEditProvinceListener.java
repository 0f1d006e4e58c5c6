/*
 * Dialog click handler that turns the tapped row index into the Province at the same position in
 * its list and passes it to the fragment's selectProvince.
 */
package com.norrano.wangou.fragment.my;

import com.norrano.wangou.beando.Province;

import java.util.List;

class AddressEditProvinceListener implements android.content.DialogInterface.OnClickListener {

    final AddressEditFragment fragment;

    private final List provinces;

    AddressEditProvinceListener(AddressEditFragment fragment, List list) {
        this.fragment = fragment;
        provinces = list;
    }

    @Override
    public void onClick(android.content.DialogInterface dialog, int which) {
        // The list must follow the dialog's row order; an index past its end throws, as does an
        // entry that is not a Province.
        fragment.selectProvince((Province) provinces.get(which));
    }
}
