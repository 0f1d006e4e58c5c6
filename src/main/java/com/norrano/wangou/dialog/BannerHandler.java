/*
 * Runs on the looper of the thread that constructed the popup. It sets the decoded banner as the
 * image view background, then calls onBannerReady.
 */
package com.norrano.wangou.dialog;

import android.os.Handler;
import android.os.Message;

class BannerHandler extends Handler {
	final BannerPopup owner;

	BannerHandler(BannerPopup owner) {
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		if (owner.bannerView != null) {

			owner.bannerView.setBackground(owner.banner);
		}
		owner.onBannerReady();
	}
}
