/*
 * Closes the owning countdown popup by calling its dismiss on any click; the clicked view is
 * ignored.
 */
package com.norrano.wangou.dialog;

import android.view.View;

class DialogButtonClickListener implements View.OnClickListener {
    final CountdownPopup owner;

    DialogButtonClickListener(CountdownPopup owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.dismiss();
    }
}
