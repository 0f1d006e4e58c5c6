/*
 * Click listener that asks the edit fragment to show its delete dialog through showDeleteDialog
 * each time the view is tapped.
 */
package com.norrano.wangou.fragment.my;

import android.view.View;

class AddressEditActionListener implements View.OnClickListener {

    final AddressEditFragment fragment;

    AddressEditActionListener(AddressEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.showDeleteDialog();
    }
}
