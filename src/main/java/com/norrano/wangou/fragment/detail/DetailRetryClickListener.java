/*
 * Any click on the attached view opens the detail fragment's share dialog.
 */
package com.norrano.wangou.fragment.detail;

import android.view.View;

class DetailRetryClickListener implements View.OnClickListener {

    final DetailFragment fragment;

    DetailRetryClickListener(DetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.showShareDialog();
    }

}
