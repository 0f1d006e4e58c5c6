/*
 * Handles a click by asking the owning ExpressInfoFragment's expressManager to load the details
 * again, without changing any view itself.
 */
package com.norrano.wangou.fragment.my;

import android.view.View;

class ExpressInfoClickListener implements View.OnClickListener {

    final ExpressInfoFragment fragment;

    ExpressInfoClickListener(ExpressInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.expressManager.loadDetails();
    }
}
