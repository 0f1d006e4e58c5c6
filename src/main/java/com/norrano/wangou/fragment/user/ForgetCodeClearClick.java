/*
 * Empties the reset screen's code field when its clear icon is tapped; the code watcher then hides
 * the icon.
 */
package com.norrano.wangou.fragment.user;

import android.view.View;

class ForgetCodeClearClick implements View.OnClickListener {
    final Forget2Fragment fragment;

    ForgetCodeClearClick(Forget2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.codeEdit.setText(null);
    }
}
