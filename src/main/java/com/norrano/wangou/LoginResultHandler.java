/*
 * Handles login outcomes. Code 1 opens MainActivity, saving the typed credentials first when
 * dropdownShown is set. Code 2 shows the login manager's error message.
 */
package com.norrano.wangou;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.norrano.wangou.util.MyToast;
import com.norrano.wangou.util.UserLoginStorage;

class LoginResultHandler implements Handler.Callback {
    final LoginActivity activity;

    LoginResultHandler(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {

            case 1:
                // dropdownShown is set to true by the submit listener and to false by the switch
                // listeners, so only logins started from the form are saved.
                if (activity.dropdownShown) {
                    // Putting an existing phone replaces its saved password instead of adding a
                    // second entry.
                    activity.historyAccounts.put(activity.phoneInput.getText().toString(), activity.passwordInput.getText().toString());
                    UserLoginStorage.saveObject(activity, activity.historyAccounts);
                }
                Intent intent1 = new Intent(activity.getBaseContext(),
                        MainActivity.class);
                activity.startActivity(intent1);
                break;
            case 2:
                MyToast.makeText(activity.getBaseContext(), activity.loginManager.getErrorMessage(), Toast.LENGTH_SHORT).show();
                break;

            default:
                break;
        }
        return false;
    }
}
