/*
 * Click listener that only forwards the tap to the fragment's showCountyDialog; the dialog is
 * built and handled by the fragment.
 */
package com.norrano.wangou.fragment.my;

import android.view.View;

/**
 * 点击后显示区县选择对话框
 */
class AddressEditDeleteClickListener implements View.OnClickListener {

    final AddressEditFragment fragment;

    AddressEditDeleteClickListener(AddressEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.showCountyDialog();
    }

}
