/*
 * Retry action for the error page: it puts a new loading page back into the record frame and asks
 * the hub to load activities again, and BuyRecordStateHandler turns that result into the next
 * page.
 */
package com.norrano.wangou.fragment.zone;

import android.view.View;

import com.norrano.wangou.R;
import com.norrano.wangou.fragment.common.LoadingFragment;

/**
 * 列表重新加载
 */

class BuyRecordRetryListener implements View.OnClickListener {

    final BuyRecordFragment fragment;

    BuyRecordRetryListener(BuyRecordFragment buyRecordFragment) {
        fragment = buyRecordFragment;
    }

    @Override
    public void onClick(View v) {
        // 显示加载页面
        LoadingFragment newFragment = new LoadingFragment();
        fragment.replaceFragment(R.id.fg_buy_record_frame_id, newFragment);

        // 重新加载数据
        fragment.dataManager.loadActivities();
    }
}
