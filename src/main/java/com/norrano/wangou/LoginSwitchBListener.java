/*
 * Shows loading and starts account login through loginManager, first clearing dropdownShown so
 * success saves no typed credentials.
 */
package com.norrano.wangou;

import android.view.View;

class LoginSwitchBListener implements View.OnClickListener {
    final LoginActivity activity;

    LoginSwitchBListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dropdownShown = false;
        activity.showLoading();
        activity.loginManager.startAccountLogin(activity);
    }
}
