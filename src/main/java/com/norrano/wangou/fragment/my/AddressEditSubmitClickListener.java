/*
 * Click listener that only forwards the tap to the fragment's showCityDialog; the dialog is built
 * and handled by the fragment.
 */
package com.norrano.wangou.fragment.my;

import android.view.View;

/**
 * 点击后显示城市选择对话框
 */
class AddressEditSubmitClickListener implements View.OnClickListener {

    final AddressEditFragment fragment;

    AddressEditSubmitClickListener(AddressEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.showCityDialog();
    }

}
