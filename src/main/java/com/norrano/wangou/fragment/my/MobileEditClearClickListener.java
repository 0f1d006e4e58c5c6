/*
 * Clears mobileInput, and a watcher such as MobileEditTextWatcher then hides its clear button.
 */
package com.norrano.wangou.fragment.my;

import android.view.View;

class MobileEditClearClickListener implements View.OnClickListener {

    final MobileEditFragment fragment;

    MobileEditClearClickListener(MobileEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.mobileInput.setText(null);
    }
}
