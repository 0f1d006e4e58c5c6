/*
 * On messages 11, 21 and 31 it sets the adapter's items to the address manager's current list.
 * Every other message is ignored, and nothing else on screen changes.
 */
package com.norrano.wangou.fragment.my;

import android.os.Handler;
import android.os.Message;

class ExpressAddressRecordListHandler implements Handler.Callback {

    final ExpressAddressRecordListFragment owner;

    ExpressAddressRecordListHandler(final ExpressAddressRecordListFragment owner) {
        this.owner = owner;
    }

    @Override
    public boolean handleMessage(final Message message) {
        switch (message.what) {
            case 11:
                owner.adapter.setItems(owner.addressManager.getAddressList());
                break;
            case 21:
                owner.adapter.setItems(owner.addressManager.getAddressList());
                break;
            case 31:
                owner.adapter.setItems(owner.addressManager.getAddressList());
                break;
            default:
                break;
        }
        return false;
    }
}
