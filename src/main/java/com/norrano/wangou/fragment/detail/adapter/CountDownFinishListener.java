/*
 * Runs when a row's countdown ends: it reads the activity id that ProductHistoryAdapter stored as
 * the timer's tag and, for a non-zero id, asks ShopManager to schedule a refresh with that id and
 * a fixed code.
 */
package com.norrano.wangou.fragment.detail.adapter;

import com.norrano.wangou.manager.ShopManager;
import com.norrano.wangou.util.Logger;
import com.norrano.wangou.view.TimerTextView;

class CountDownFinishListener implements TimerTextView.OnCountDownListener {
    private TimerTextView timerView;

    final ProductHistoryAdapter adapter;

    public CountDownFinishListener(ProductHistoryAdapter adapter2, TimerTextView timerView2){
        adapter=adapter2;
        timerView = timerView2;
    }

    @Override
    public void finish() {
        long actId = (Long)timerView.getTag();
        if(actId != 0){
            //发送夺宝记录刷新指令
            ShopManager.getInstance().scheduleRefresh(null, actId, 16487);
            Logger.info(getClass(), "---倒计时完成  夺宝记录全部--actId"+actId);
        }

    }

}
