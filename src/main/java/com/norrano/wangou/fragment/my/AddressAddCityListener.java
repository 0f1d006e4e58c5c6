/*
 * Dialog click handler that turns the tapped row index into the City at the same position in its
 * list and passes it to the fragment's selectCity.
 */
package com.norrano.wangou.fragment.my;

import com.norrano.wangou.beando.City;

import java.util.List;

class AddressAddCityListener implements android.content.DialogInterface.OnClickListener {

    final AddressAddFragment fragment;

    private final List cities;

    AddressAddCityListener(AddressAddFragment fragment, List list) {
        this.fragment = fragment;
        cities = list;
    }

    @Override
    public void onClick(android.content.DialogInterface dialog, int which) {
        // The list must follow the dialog's row order; an index past its end throws, as does an
        // entry that is not a City.
        fragment.selectCity((City) cities.get(which));
    }
}
