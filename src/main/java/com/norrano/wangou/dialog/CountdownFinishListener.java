/*
 * When the countdown finishes, moves the closing animation onto the activity's UI thread through
 * runOnUiThread.
 */
package com.norrano.wangou.dialog;

import com.norrano.wangou.view.TimerTextView;

class CountdownFinishListener implements TimerTextView.OnCountDownListener {
	final CountdownPopup owner;

	CountdownFinishListener(CountdownPopup owner) {
		this.owner = owner;
	}

	@Override
	public void finish() {
		owner.activity.runOnUiThread(new CountdownFinishRunnable(this));
	}
}
