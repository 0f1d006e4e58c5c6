/*
 * Text watcher that shows the fragment's clearPhoneIcon while the watched field holds text and
 * hides it with GONE, which also frees its layout space, once the field is empty.
 */
package com.norrano.wangou.fragment.my;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

class AddressAddFirstClearWatcher implements TextWatcher {

    final AddressAddFragment fragment;

    AddressAddFirstClearWatcher(AddressAddFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // Runs on every change, so emptying the field, for example through a clear button, hides
        // the icon at once; null counts as empty.
        if (TextUtils.isEmpty(s)) {
            fragment.clearPhoneIcon.setVisibility(View.GONE);
        } else {
            fragment.clearPhoneIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Unused; only onTextChanged drives the icon.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
