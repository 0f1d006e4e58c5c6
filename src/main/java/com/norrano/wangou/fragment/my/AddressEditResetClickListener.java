/*
 * Click listener that only forwards the tap to the fragment's showProvinceDialog; the dialog is
 * built and handled by the fragment.
 */
package com.norrano.wangou.fragment.my;

import android.view.View;

/**
 * 点击后显示省份选择对话框
 */
class AddressEditResetClickListener implements View.OnClickListener {

    final AddressEditFragment fragment;

    AddressEditResetClickListener(AddressEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.showProvinceDialog();
    }

}
