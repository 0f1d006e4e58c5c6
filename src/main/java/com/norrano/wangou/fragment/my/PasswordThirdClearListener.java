/*
 * Empties the confirm-password input when its clear button is tapped; setText(null) leaves the
 * field with empty text.
 */
package com.norrano.wangou.fragment.my;

import android.view.View;

class PasswordThirdClearListener implements View.OnClickListener {

    final PasswordEditFragment fragment;

    PasswordThirdClearListener(PasswordEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.confirmPasswordInput.setText(null);
    }
}
