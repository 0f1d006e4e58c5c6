/*
 * Empties the login phone field on tap; setText(null) leaves the field with empty text.
 */
package com.norrano.wangou;

import android.view.View;

class LoginClearPhoneListener implements View.OnClickListener {
    final LoginActivity activity;

    LoginClearPhoneListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.phoneInput.setText(null);
    }
}
