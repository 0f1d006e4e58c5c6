/*
 * Countdown listener for ProgressState3Fragment: when the timer finishes, it reads the activity id
 * stored as the timer view's tag and asks ShopManager to schedule a refresh for it with code
 * 16484.
 */
package com.norrano.wangou.fragment.detail;

import com.norrano.wangou.manager.ShopManager;
import com.norrano.wangou.util.Logger;
import com.norrano.wangou.view.TimerTextView;
import com.norrano.wangou.view.TimerTextView.OnCountDownListener;

class CountDownFinishListener implements OnCountDownListener {
    final ProgressState3Fragment fragment;
    private TimerTextView timerView;

    public CountDownFinishListener(final ProgressState3Fragment fragment, TimerTextView timerview) {
        this.fragment = fragment;
        timerView = timerview;
    }

    @Override
    public void finish() {
        // ProgressState3Fragment stores the id as a long tag before attaching this listener; an id
        // of 0 skips the refresh.
        long actId = (Long) timerView.getTag();
        if (actId != 0) {
            ShopManager.getInstance().scheduleRefresh(null, actId, 16484);
            Logger.info(getClass(), "---倒计时完成  夺宝记录全部--actId" + actId);
        }
    }
}
