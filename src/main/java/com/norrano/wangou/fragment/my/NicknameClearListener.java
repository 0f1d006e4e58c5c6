/*
 * Empties the fragment's nickname input when the clear button is tapped; setText(null) leaves the
 * field with empty text.
 */
package com.norrano.wangou.fragment.my;

import android.view.View;

class NicknameClearListener implements View.OnClickListener {

    final NicknameEditFragment fragment;

    NicknameClearListener(NicknameEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.nicknameInput.setText(null);
    }
}
