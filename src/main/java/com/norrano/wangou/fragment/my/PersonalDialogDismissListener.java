/*
 * Closes the dialog when one of its buttons is tapped, whatever index which holds, and does
 * nothing else.
 */
package com.norrano.wangou.fragment.my;

import android.content.DialogInterface;

class PersonalDialogDismissListener implements DialogInterface.OnClickListener {

    final PersonalFragment fragment;

    PersonalDialogDismissListener(PersonalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
