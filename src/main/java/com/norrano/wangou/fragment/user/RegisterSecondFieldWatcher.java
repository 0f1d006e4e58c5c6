/*
 * Text watcher that shows the fragment's confirmClearButton while the watched field holds text,
 * and hides it with GONE once the field is empty; the before and after callbacks do nothing.
 */
package com.norrano.wangou.fragment.user;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

/**
 * 注册页条目2输入监听
 */

class RegisterSecondFieldWatcher implements TextWatcher {

    final Register2Fragment fragment;

    RegisterSecondFieldWatcher(Register2Fragment register2Fragment) {
        fragment = register2Fragment;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Null and zero-length text both count as empty, so typing the first character shows the
        // button and deleting the last one hides it.
        if (TextUtils.isEmpty(charSequence)) {
            fragment.confirmClearButton.setVisibility(View.GONE);
        } else {
            fragment.confirmClearButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // this method is empty
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // this method is empty
    }
}
