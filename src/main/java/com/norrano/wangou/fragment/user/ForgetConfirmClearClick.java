/*
 * Empties the confirmation field when its clear icon is tapped; the confirm watcher then hides
 * that icon.
 */
package com.norrano.wangou.fragment.user;

import android.view.View;

class ForgetConfirmClearClick implements View.OnClickListener {
    final Forget2Fragment fragment;

    ForgetConfirmClearClick(Forget2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.confirmEdit.setText(null);
    }
}
