/*
 * Shows the nickname clear button only while the watched text is non-empty. The check runs on
 * every change, so the button hides as soon as the field is emptied.
 */
package com.norrano.wangou.fragment.my;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

class NicknameTextWatcher implements TextWatcher {

    final NicknameEditFragment fragment;

    NicknameTextWatcher(NicknameEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (TextUtils.isEmpty(s)) {
            // GONE rather than INVISIBLE, so the hidden button takes no layout space.
            fragment.clearButton.setVisibility(View.GONE);
        } else {
            fragment.clearButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
