/*
 * Turns a choice made in a ConfirmPopup into a call on the row's WinActionListener. The call
 * passes the anchor view and the row position held by the ItemClickListener that opened the
 * dialog.
 */
package com.norrano.wangou.fragment.my.adapter;

import android.app.Activity;
import android.view.View;

import com.norrano.wangou.dialog.ConfirmPopup;

class ItemOptionDialog extends ConfirmPopup {

	final ItemClickListener clickListener2;
	
	private final View anchorView;
	
	ItemOptionDialog(ItemClickListener clickListener, Activity activity, View anchorView) {
		super(activity);
		this.clickListener2 = clickListener;
		this.anchorView = anchorView;
	}
	
	@Override
	public void onChoice(int choice) {
		switch (choice) {
		case 0:
			if (clickListener2.owner.listener != null) {
				clickListener2.owner.listener.onPrimaryAction(anchorView, clickListener2.position);
			}
			break;
			
		case 1:
			if (clickListener2.owner.listener != null) {
				clickListener2.owner.listener.onSecondaryAction(anchorView, clickListener2.position);
			}
			break;
			
		case 2:
			if (clickListener2.owner.listener != null) {
				clickListener2.owner.listener.onTertiaryAction(anchorView, clickListener2.position);
			}
			break;
		}
	}
	
}
