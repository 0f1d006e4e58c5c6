/*
 * Text watcher that shows the fragment's passwordClearButton while the watched field holds text,
 * and hides it with GONE once the field is empty; only onTextChanged does any work.
 */
package com.norrano.wangou.fragment.user;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

/**
 * 注册页条目1输入监听
 */

class RegisterFirstFieldWatcher implements TextWatcher {

    final Register2Fragment fragment;

    RegisterFirstFieldWatcher(Register2Fragment register2Fragment) {
        fragment = register2Fragment;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // TextUtils.isEmpty treats null and zero-length text alike, so emptying the field by any
        // route hides the button.
        if (TextUtils.isEmpty(s)) {
            fragment.passwordClearButton.setVisibility(View.GONE);
        } else {
            fragment.passwordClearButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // ignore
    }

    @Override
    public void afterTextChanged(Editable s) {
        // ignore
    }
}
