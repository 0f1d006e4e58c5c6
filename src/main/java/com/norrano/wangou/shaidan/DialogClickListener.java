/*
 * Hands each dialog button press to the details activity's submitShare, passing the pressed
 * button's which value unchanged.
 */
package com.norrano.wangou.shaidan;

import android.content.DialogInterface;

/**
 * 对话框按钮点击的处理
 * 
 */
class DialogClickListener implements
		android.content.DialogInterface.OnClickListener {
	final EvlauateDetailsActivity activity;

	DialogClickListener(EvlauateDetailsActivity evlauateDetailsActivity) {
		activity=evlauateDetailsActivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.submitShare(which);
	}

}
