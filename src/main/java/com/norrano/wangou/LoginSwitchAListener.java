/*
 * Shows loading and starts the loginManager login flow, first clearing dropdownShown so success
 * saves no typed credentials.
 */
package com.norrano.wangou;

import android.view.View;

class LoginSwitchAListener implements View.OnClickListener {
    final LoginActivity activity;

    LoginSwitchAListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dropdownShown = false;
        activity.showLoading();
        activity.loginManager.startLoginFlow(activity);
    }
}
