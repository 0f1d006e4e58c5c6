/*
 * Shows loading and starts the register flow through loginManager, first clearing dropdownShown so
 * success saves no typed credentials.
 */
package com.norrano.wangou;

import android.view.View;

class LoginSwitchCListener implements View.OnClickListener {
    final LoginActivity activity;

    LoginSwitchCListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dropdownShown = false;
        activity.showLoading();
        activity.loginManager.startRegisterFlow(activity);
    }
}
