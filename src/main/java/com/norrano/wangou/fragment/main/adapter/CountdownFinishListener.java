/*
 * When a row's countdown finishes, reads the activity id tagged on the timer and, unless it is 0,
 * asks ShopManager to schedule a refresh for that activity, then logs the id.
 */
package com.norrano.wangou.fragment.main.adapter;

import com.norrano.wangou.manager.ShopManager;
import com.norrano.wangou.util.Logger;
import com.norrano.wangou.view.TimerTextView;

/**
 * 倒计时完成事件监听
 * 
 */
 class CountdownFinishListener implements
		TimerTextView.OnCountDownListener {
	private TimerTextView countdownTimer;
	final ActivityListAdapter adapter;
	
	public CountdownFinishListener(ActivityListAdapter adapter,TimerTextView countdownTimer) {
		this.adapter = adapter;
		this.countdownTimer = countdownTimer;
	}

	@Override
	public void finish() { // 倒计时结束
		// The tag is read at finish time, so a timer rebound to another row reports the id it
		// carries now.
		long actId = (Long) countdownTimer.getTag();

		if (actId != 0) { // 某活动倒计时结束后，刷新当前最新揭晓
			// 最新揭晓刷新
			ShopManager.getInstance().scheduleRefresh(null,
					actId, 16483);
			
			Logger.info(
					getClass(),"---倒计时完成  最新揭晓--actId" + actId);
		}
	}
}
