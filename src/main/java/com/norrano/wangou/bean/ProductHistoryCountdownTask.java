package com.norrano.wangou.bean;

import java.util.Timer;
import java.util.TimerTask;

class ProductHistoryCountdownTask extends TimerTask {

	final ProductHistoryActivityVoBean activity;
	private final Timer timer;

	ProductHistoryCountdownTask(ProductHistoryActivityVoBean activity,
			Timer timer) {
		this.activity = activity;
		this.timer = timer;
	}

	@Override
	public void run() {
		// Same countdown rule: subtract 100, floor at 0, and cancel the timer on the next run once
		// it hits 0.
		// Under the bean's lock, so a time set meanwhile is not overwritten.
		synchronized (activity) {
			if (activity.remainSecond > 0) {
				activity.remainSecond -= 100;
				activity.remainSecond = activity.remainSecond > 0 ? activity.remainSecond
						: 0;
			} else {
				timer.cancel();
			}
		}
	}
}
