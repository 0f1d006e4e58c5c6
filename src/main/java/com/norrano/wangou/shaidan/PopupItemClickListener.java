/*
 * Row click handler for the folder popup: it passes the folder at the tapped position to the
 * popup's listener and closes the popup.
 */
package com.norrano.wangou.shaidan;

import android.view.View;
import android.widget.AdapterView;

class PopupItemClickListener implements AdapterView.OnItemClickListener {
	final ImagePickerPopup popup;

	PopupItemClickListener(ImagePickerPopup popup) {
		this.popup = popup;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Both the report and the dismiss sit inside the check, so with no listener the popup
		// stays open.
		if (popup.selectListener != null) {
			popup.selectListener.onFolderFound(popup.items.get(position));
			popup.dismiss();
		}
	}
}
