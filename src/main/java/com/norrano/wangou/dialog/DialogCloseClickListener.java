/*
 * Dismisses the owning countdown popup whenever the bound view is clicked, the same call the
 * button listener makes.
 */
package com.norrano.wangou.dialog;

import android.view.View;

class DialogCloseClickListener implements View.OnClickListener {
    final CountdownPopup owner;

    DialogCloseClickListener(CountdownPopup owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.dismiss();
    }
}
