/*
 * Shows the phone field's clear icon while the field has text and hides it when empty, checked on
 * every change. The other two TextWatcher methods do nothing.
 */
package com.norrano.wangou.fragment.user;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

class RegisterPhoneClearWatcher implements TextWatcher {
    final Register2Fragment fragment;

    RegisterPhoneClearWatcher(Register2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // setText(null) from RegisterPhoneClearClick counts as empty here, so the icon hides with
        // the cleared text.
        if (TextUtils.isEmpty(s)) {
            fragment.phoneClearButton.setVisibility(View.GONE);
        } else {
            fragment.phoneClearButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
