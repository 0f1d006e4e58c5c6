/*
 * Empties the new-password input when its clear button is tapped; setText(null) leaves the field
 * with empty text.
 */
package com.norrano.wangou.fragment.my;

import android.view.View;

class PasswordSecondClearListener implements View.OnClickListener {

    final PasswordEditFragment fragment;

    PasswordSecondClearListener(PasswordEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.newPasswordInput.setText(null);
    }
}
