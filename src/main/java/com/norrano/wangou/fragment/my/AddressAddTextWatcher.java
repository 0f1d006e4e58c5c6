/*
 * Shows or hides the fragment's clearNameIcon as the watched text changes. It reads that field
 * straight from the fragment, so the icon view must already be bound before the first text change
 * fires.
 */
package com.norrano.wangou.fragment.my;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

/**
 * 添加地址的文本输入监听：有内容时显示清除图标
 */
class AddressAddTextWatcher implements TextWatcher {

    final AddressAddFragment fragment;

    AddressAddTextWatcher(AddressAddFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // TextUtils.isEmpty is true for both null and zero-length text, so clearing the field
        // hides the icon again.
        if (TextUtils.isEmpty(s)) {
            fragment.clearNameIcon.setVisibility(View.GONE);
        } else {
            fragment.clearNameIcon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

}
