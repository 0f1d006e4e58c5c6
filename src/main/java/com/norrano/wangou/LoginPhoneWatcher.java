/*
 * Shows the phone clear button only while the phone field holds text, and checks again on every
 * change.
 */
package com.norrano.wangou;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

class LoginPhoneWatcher implements TextWatcher {
    final LoginActivity activity;

    LoginPhoneWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // s holds the full text after the edit. An empty s hides the button, which is what happens
        // after the clear button sets the text to null.
        if (TextUtils.isEmpty(s)) {//清除手机号内容
            activity.clearPhoneButton.setVisibility(View.GONE);
        } else {
            activity.clearPhoneButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The before and after hooks stay empty because visibility depends only on the resulting text.
     */
    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }
}
