/*
 * Empties the phone field and ends any countdown. stopCountdown sets sending and queues the stop,
 * and resetSendButton then re-enables the button so a new code can be requested.
 */
package com.norrano.wangou.fragment.user;

import android.view.View;

class RegisterPhoneClearClick implements View.OnClickListener {
    final Register2Fragment fragment;

    RegisterPhoneClearClick(Register2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.phoneEdit.setText(null);
        fragment.stopCountdown();
        fragment.resetSendButton();
    }
}
