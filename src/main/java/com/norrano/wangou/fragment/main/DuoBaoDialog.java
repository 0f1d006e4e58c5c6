/*
 * Banner popup bound to a DuoBao fragment that shows itself as soon as the base class reports that
 * its banner is ready.
 */
package com.norrano.wangou.fragment.main;

import android.app.Activity;

import com.norrano.wangou.dialog.BannerPopup;

class DuoBaoDialog extends BannerPopup {
    final DuoBaoFragment fragment;

    DuoBaoDialog(DuoBaoFragment fragment, Activity parent) {
        super(parent);
        this.fragment = fragment;
    }

    @Override
    public void onBannerReady() {
        display();
    }
}
