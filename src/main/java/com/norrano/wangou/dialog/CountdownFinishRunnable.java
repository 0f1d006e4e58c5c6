/*
 * Plays the zoom-out layout animation over the countdown popup's list on the UI thread, then
 * schedules ResultRevealRunnable one second later.
 */
package com.norrano.wangou.dialog;

import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import com.norrano.wangou.R;

class CountdownFinishRunnable implements Runnable {
	final CountdownFinishListener owner;

	CountdownFinishRunnable(CountdownFinishListener owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		Animation animation = AnimationUtils.loadAnimation(
				owner.owner.context, R.anim.splash_zoom_out);
		LayoutAnimationController lac = new LayoutAnimationController(
				animation);
		lac.setOrder(LayoutAnimationController.ORDER_NORMAL);

		owner.owner.listLayout.setLayoutAnimation(lac);
		owner.owner.listLayout.startLayoutAnimation();

		// The Handler is created here on the UI thread, so the delayed runnable runs there too,
		// 1000 ms after the zoom-out starts.
		new Handler().postDelayed(new ResultRevealRunnable(this), 1000);
	}
}
