/*
 * Shows clearCodeButton while the watched text is non-empty and hides it otherwise.
 */
package com.norrano.wangou.fragment.my;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

class MobileInputWatcher implements TextWatcher {

    final MobileEditFragment fragment;

    MobileInputWatcher(MobileEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // This runs for every change, including text set from code, so the button state always
        // follows the field.
        if (TextUtils.isEmpty(s)) fragment.clearCodeButton.setVisibility(View.GONE);
        else fragment.clearCodeButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
