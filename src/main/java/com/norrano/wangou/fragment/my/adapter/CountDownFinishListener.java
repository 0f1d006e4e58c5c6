/*
 * When a row's countdown timer finishes, this listener reads the activity id that
 * UserBuyActivityAdapter stored as the timer's tag. It passes that id to
 * ShopManager.scheduleRefresh and logs it.
 */
package com.norrano.wangou.fragment.my.adapter;

import com.norrano.wangou.manager.ShopManager;
import com.norrano.wangou.util.Logger;
import com.norrano.wangou.view.TimerTextView;

/**
 * 倒计时结束后刷新该期活动
 *
 */
class CountDownFinishListener implements TimerTextView.OnCountDownListener{

	final UserBuyActivityAdapter adapter;
	
	private TimerTextView timer;
	
	public CountDownFinishListener(UserBuyActivityAdapter adapter,TimerTextView timer){
		this.adapter = adapter;
		this.timer = timer;
	}
	
	@Override
	public void finish() {
		// The tag must be a Long. The adapter sets it from a long id, so autoboxing makes this
		// cast match.
		long actId = (Long) timer.getTag();
		// An id of 0 skips both the refresh and the log.
		if(actId!=0){
			ShopManager.getInstance().scheduleRefresh(null, actId,
					16486);
			
			Logger.info(getClass(),"---倒计时完成  夺宝记录全部--actId" + actId);
		}
	}
}
