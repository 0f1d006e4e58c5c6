/*
 * Dismiss listener set on the confirm window; its handler body is empty.
 */
package com.norrano.wangou.dialog;

import android.widget.PopupWindow;

class ConfirmDismissListener implements PopupWindow.OnDismissListener {
	final ConfirmPopup owner;

	ConfirmDismissListener(ConfirmPopup owner) {
		this.owner = owner;
	}

	@Override
	public void onDismiss() {
	}
}
