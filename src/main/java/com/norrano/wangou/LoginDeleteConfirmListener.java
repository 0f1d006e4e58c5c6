/*
 * Runs when the delete dialog is confirmed. It removes one saved account from both the history map
 * and the list, saves the map and closes the popup.
 */
package com.norrano.wangou;

import android.content.DialogInterface;

import com.norrano.wangou.util.UserLoginStorage;

class LoginDeleteConfirmListener implements DialogInterface.OnClickListener {
    final LoginDeleteListener outer;
    private final String name;
    private final int position;

    LoginDeleteConfirmListener(LoginDeleteListener outer, String name,
                               int position) {
        this.outer = outer;
        this.name = name;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String userbar = outer.activity.phoneInput.getText().toString();
        // If the removed account is the one currently typed in, both fields are cleared so the
        // deleted account is not left filled in.
        if (userbar.equals(name)) {
            outer.activity.phoneInput.setText("");
            outer.activity.passwordInput.setText("");
        }

        // The map key is read from the adapter before removeItem, because removing first would
        // shift the positions and fetch the wrong entry.
        outer.activity.historyAccounts.remove(outer.activity.historyAdapter.getItem(position));
        outer.activity.historyAdapter.removeItem(position);
        // do saving
        UserLoginStorage.saveObject(outer.activity, outer.activity.historyAccounts);


        outer.activity.historyPopup.dismiss();
    }
}
