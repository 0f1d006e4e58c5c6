/*
 * Empties the login password field on tap; setText(null) leaves the field with empty text.
 */
package com.norrano.wangou;

import android.view.View;

class LoginClearPasswordListener implements View.OnClickListener {
    final LoginActivity activity;

    LoginClearPasswordListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.passwordInput.setText(null);
    }
}
