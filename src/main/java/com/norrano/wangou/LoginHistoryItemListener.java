/*
 * Fills the login form from a tapped history row. The row text goes into the phone field, and the
 * password stored for it in historyAccounts goes into the password field.
 */
package com.norrano.wangou;

import android.view.View;

import com.norrano.wangou.fragment.main.adapter.OnSecondaryClickListener;

class LoginHistoryItemListener implements OnSecondaryClickListener {
    final LoginActivity activity;

    LoginHistoryItemListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSecondaryClick(int position, View v) {
        // The popup is dismissed first, and only if it is showing.
        if (activity.historyPopup.isShowing())  activity.historyPopup.dismiss();
        String item = activity.historyAdapter.getItemAt(position);
        activity.phoneInput.setText(item);
        activity.passwordInput.setText(activity.historyAccounts.get(item));
    }
}
