/*
 * Touch interceptor for the folder popup that closes it on touches outside its window.
 */
package com.norrano.wangou.shaidan;

import android.view.MotionEvent;
import android.view.View;

class PopupTouchListener implements View.OnTouchListener {
	final ImagePickerPopup popup;

	PopupTouchListener(ImagePickerPopup popup) {
		this.popup = popup;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
			popup.dismiss();
			// Returning true consumes the outside touch; every other event returns false and is
			// handled by the popup as usual.
			return true;
		}
		return false;
	}
}
