/*
 * Passes the index of the dialog item the user picked straight to the detail manager's share
 * method, so item order decides what is shared.
 */
package com.norrano.wangou.fragment.detail;

import android.content.DialogInterface;

class DetailItemSelectListener implements DialogInterface.OnClickListener {

    final DetailFragment fragment;

    DetailItemSelectListener(DetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.detailManager.share(which);
    }
}
