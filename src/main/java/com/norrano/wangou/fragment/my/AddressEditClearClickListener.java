/*
 * Empties the fragment's streetEdit field when the bound view is clicked; setText(null) leaves the
 * EditText with no text.
 */
package com.norrano.wangou.fragment.my;

import android.view.View;

/**
 * 清除详细地址的按钮被点击
 */
class AddressEditClearClickListener implements View.OnClickListener {

    final AddressEditFragment fragment;

    AddressEditClearClickListener(AddressEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.streetEdit.setText(null);
    }

}
