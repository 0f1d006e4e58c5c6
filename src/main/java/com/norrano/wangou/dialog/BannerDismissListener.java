/*
 * Dismiss listener set on the banner window; its handler body is empty.
 */
package com.norrano.wangou.dialog;

import android.widget.PopupWindow;

class BannerDismissListener implements PopupWindow.OnDismissListener {
	final BannerPopup owner;

	BannerDismissListener(BannerPopup owner) {
		this.owner = owner;
	}

	@Override
	public void onDismiss() {
	}
}
