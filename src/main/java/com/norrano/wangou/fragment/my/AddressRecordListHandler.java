/*
 * Refreshes the address list fragment's adapter when messages 11, 21 or 31 arrive, each time
 * replacing the adapter's rows with the address manager's current list; other messages are
 * ignored.
 */
package com.norrano.wangou.fragment.my;

import android.os.Handler;
import android.os.Message;

class AddressRecordListHandler implements Handler.Callback {

    final AddressRecordListFragment owner;

    AddressRecordListHandler(final AddressRecordListFragment owner) {
        this.owner = owner;
    }

    @Override
    public boolean handleMessage(final Message message) {
        switch (message.what) {
            case 11:
                // For message 11 the rows are replaced only while the manager is not loading.
                if (!owner.addressManager.isLoading())
                    owner.addressAdapter.replaceAddresses(owner.addressManager.getAddressList());
                break;
            case 21:
                owner.addressAdapter.replaceAddresses(owner.addressManager.getAddressList());
                break;
            case 31:
                owner.addressAdapter.replaceAddresses(owner.addressManager.getAddressList());
                break;
            default:
                break;
        }
        return false;
    }
}
