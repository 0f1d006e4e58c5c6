package com.norrano.wangou.bean;

import java.util.Timer;
import java.util.TimerTask;

class ActivityCountdownTask extends TimerTask {

	final ActivityVoBean activity;
	private final Timer timer;

	ActivityCountdownTask(ActivityVoBean activity, Timer timer) {
		this.activity = activity;
		this.timer = timer;
	}

	@Override
	public void run() {
		// Removes 100 per run and clamps at 0. The timer is cancelled only on the first run after
		// the value reaches 0.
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
