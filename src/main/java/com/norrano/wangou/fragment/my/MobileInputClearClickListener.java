/*
 * Clears codeInput, the field MobileSubmitClickListener reads the number from; MobileInputWatcher
 * then hides clearCodeButton.
 */
package com.norrano.wangou.fragment.my;

import android.view.View;

class MobileInputClearClickListener implements View.OnClickListener {

    final MobileEditFragment fragment;

    MobileInputClearClickListener(MobileEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.codeInput.setText(null);
    }
}
