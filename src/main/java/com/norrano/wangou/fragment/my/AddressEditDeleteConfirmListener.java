/*
 * Dialog button handler that asks addressManager to delete the address bean that the same manager
 * returns from getMemberAddress.
 */
package com.norrano.wangou.fragment.my;

class AddressEditDeleteConfirmListener implements android.content.DialogInterface.OnClickListener {

    final AddressEditFragment fragment;

    AddressEditDeleteConfirmListener(AddressEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(android.content.DialogInterface dialog, int which) {
        // which is not checked, so any button this handler is attached to starts the delete.
        fragment.addressManager.deleteAddress(fragment.addressManager.getMemberAddress());
    }
}
