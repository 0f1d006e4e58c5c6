/*
 * Opens UserActivity with the "frg" extra set to 15; LoginUserListener opens the same activity
 * with 13 instead.
 */
package com.norrano.wangou;

import android.content.Intent;
import android.view.View;

class LoginUserCenterListener implements View.OnClickListener {
    final LoginActivity activity;

    LoginUserCenterListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent1 = new Intent(activity.getBaseContext(), UserActivity.class);
        intent1.putExtra("frg", 15);
        activity.startActivity(intent1);
    }
}
