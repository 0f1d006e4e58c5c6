/*
 * Dialog button handler for the details activity that only dismisses the dialog; the stored
 * activity is not used.
 */
package com.norrano.wangou.shaidan;

import android.content.DialogInterface;

class DetailsDismissListener implements DialogInterface.OnClickListener {
    final EvlauateDetailsActivity activity;

    DetailsDismissListener(EvlauateDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
