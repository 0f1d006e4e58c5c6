/*
 * Shows the password clear button only while the password field holds text, and checks again on
 * every change.
 */
package com.norrano.wangou;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

class LoginPasswordWatcher implements TextWatcher {
    final LoginActivity activity;

    LoginPasswordWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // s is the whole text after the edit, so deleting the last character gives an empty s and
        // hides the button; typing any character shows it again.
        if (TextUtils.isEmpty(s)) {
            activity.clearPasswordButton.setVisibility(View.GONE);
        } else {
            activity.clearPasswordButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }
}
