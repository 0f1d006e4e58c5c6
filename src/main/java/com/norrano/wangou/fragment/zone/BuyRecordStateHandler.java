/*
 * Switches what BuyRecordFragment's frame shows according to the hub's message code. Code 1 shows
 * a new list page that shares the same hub, code 2 shows a no-data page, and code 3 shows an error
 * page whose retry button uses the fragment's retry listener. Other codes are ignored, and every
 * case returns false.
 */
package com.norrano.wangou.fragment.zone;

import android.os.Handler;
import android.os.Message;

import com.norrano.wangou.R;
import com.norrano.wangou.fragment.common.ErrorFragment;
import com.norrano.wangou.fragment.common.NoDataFragment;

/**
 * 状态变更处理
 */

class BuyRecordStateHandler implements Handler.Callback {

    final BuyRecordFragment fragment;

    BuyRecordStateHandler(BuyRecordFragment buyRecordFragment) {
        fragment = buyRecordFragment;
    }

    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {
            case 1:
                // 显示列表
                BuyRecordListFragment buyRecordListFragment = new BuyRecordListFragment(
                        fragment.dataManager);
                // A new list page is built each time, so a second code 1 replaces the list with a
                // fresh one bound to the same hub.
                fragment.replaceFragment(R.id.fg_buy_record_frame_id, buyRecordListFragment);
                break;
            case 2:
                // 显示无数据
                NoDataFragment noDataFragment = new NoDataFragment();
                fragment.replaceFragment(R.id.fg_buy_record_frame_id, noDataFragment);
                break;
            case 3:
                // 显示出错
                ErrorFragment errorFragment = new ErrorFragment();
                // The retry listener replaces this error page with a loading page and reloads, so
                // the frame can leave the error state.
                errorFragment.setOnRetryClickListener(fragment.retryListener);
                fragment.replaceFragment(R.id.fg_buy_record_frame_id, errorFragment);
                break;
            default:
                break;
        }
        return false;
    }
}
