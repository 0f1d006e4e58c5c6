/*
 * Empties the new-password field when its clear icon is tapped; the password watcher then hides
 * the icon.
 */
package com.norrano.wangou.fragment.user;

import android.view.View;

class ForgetPasswordClearClick implements View.OnClickListener {
    final Forget2Fragment fragment;

    ForgetPasswordClearClick(Forget2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.passwordEdit.setText(null);
    }
}
