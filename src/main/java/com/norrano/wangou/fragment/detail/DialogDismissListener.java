/*
 * Closes the dialog whichever button was pressed; the stored fragment plays no part in the click.
 */
package com.norrano.wangou.fragment.detail;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {

    final DetailFragment fragment;

    DialogDismissListener(DetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
