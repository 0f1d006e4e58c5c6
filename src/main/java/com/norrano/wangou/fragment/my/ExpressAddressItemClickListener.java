/*
 * Tapping an address row passes that address's id to the express manager's loadLuckyWin.
 */
package com.norrano.wangou.fragment.my;

import android.view.View;
import android.widget.AdapterView;


class ExpressAddressItemClickListener implements AdapterView.OnItemClickListener {

    final ExpressAddressRecordListFragment owner;

    ExpressAddressItemClickListener(final ExpressAddressRecordListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(final AdapterView<?> parent, final View view,
                            final int position, final long id) {
        // Positions outside the address list, such as a header or footer row, are ignored, so list
        // rows must map one to one onto the manager's addresses.
        if (position < 0 || position >= owner.addressManager.getAddressList().size())
            return;
        long addressId = owner.addressManager.getAddressList().get(position).getId();
        owner.expressManager.loadLuckyWin(addressId);
    }
}
