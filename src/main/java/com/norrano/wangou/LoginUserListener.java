/*
 * Opens UserActivity with the "frg" extra set to 13, unlike LoginUserCenterListener, which passes
 * 15 to the same activity.
 */
package com.norrano.wangou;

import android.content.Intent;
import android.view.View;

class LoginUserListener implements View.OnClickListener {
    final LoginActivity activity;

    LoginUserListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent1 = new Intent(activity.getBaseContext(),
                UserActivity.class);
        intent1.putExtra("frg", 13);
        activity.startActivity(intent1);
    }
}
