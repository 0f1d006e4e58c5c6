/*
 * Any button click first dismisses the popup, then maps to onChoice. Left gives 0 in state 1 and 1
 * in state 2 or more, with no call for lower states; right gives 2.
 */
package com.norrano.wangou.dialog;

import android.view.View;

import com.norrano.fengqiang.R;

class ConfirmClickListener implements View.OnClickListener {
	final ConfirmPopup owner;

	ConfirmClickListener(ConfirmPopup owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.popupWindow.dismiss();
		switch (v.getId()) {
		case R.id.layout_left:
			if (owner.state == 1) {
				owner.onChoice(0);
			} else if (owner.state >= 2) {
				owner.onChoice(1);
			}

			break;
		case R.id.layout_right:
			owner.onChoice(2);
			break;
		
		}

	}
}
