/*
 * Shows clearMobileButton while the watched text is non-empty and hides it when empty, checking on
 * every change.
 */
package com.norrano.wangou.fragment.my;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

class MobileEditTextWatcher implements TextWatcher {

    final MobileEditFragment fragment;

    MobileEditTextWatcher(MobileEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The check runs in onTextChanged, so clearing through setText(null) also hides the
        // button.
        if (TextUtils.isEmpty(s)) fragment.clearMobileButton.setVisibility(View.GONE);
        else fragment.clearMobileButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
