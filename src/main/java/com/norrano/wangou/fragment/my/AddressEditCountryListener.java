/*
 * Dialog click handler where the tapped index picks both the label written into countyText and the
 * Country passed to selectCounty.
 */
package com.norrano.wangou.fragment.my;

import com.norrano.wangou.beando.Country;

class AddressEditCountryListener implements android.content.DialogInterface.OnClickListener {

    final AddressEditFragment fragment;

    private final String[] names;

    private final java.util.List countries;

    AddressEditCountryListener(AddressEditFragment fragment, String[] ss, java.util.List list) {
        this.fragment = fragment;
        names = ss;
        countries = list;
    }

    @Override
    public void onClick(android.content.DialogInterface dialog, int which) {
        // names and countries are read with the same index, so both must follow the dialog's row
        // order and hold at least which + 1 entries.
        fragment.countyText.setText(names[which]);
        fragment.selectCounty((Country) countries.get(which));
    }

}
