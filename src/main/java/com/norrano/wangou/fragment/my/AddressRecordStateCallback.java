/*
 * Turns address-load messages into the content of the iRecordContent area. what 1 builds a list
 * fragment over the same address manager, 2 shows the empty-data view, and 3 shows an error view
 * whose retry button uses the fragment's navClickListener.
 */
package com.norrano.wangou.fragment.my;

import android.os.Handler;
import android.os.Message;

import com.norrano.wangou.R;
import com.norrano.wangou.fragment.common.ErrorFragment;
import com.norrano.wangou.fragment.common.NoDataFragment;

/**
 * 根据地址加载结果切换显示内容：列表、无数据或失败
 */
class AddressRecordStateCallback implements Handler.Callback {

    final AddressRecordFragment fragment;

    AddressRecordStateCallback(AddressRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                AddressRecordListFragment fg1 = new AddressRecordListFragment(
                        fragment.addressManager);
                fragment.replaceFragment(R.id.iRecordContent, fg1);
                break;
            case 2:
                /* 无地址状态 */
                NoDataFragment fg2 = new NoDataFragment();
                fragment.replaceFragment(R.id.iRecordContent, fg2);
                break;
            case 3:
                /* 请求失败状态 */
                ErrorFragment fg3 = new ErrorFragment();
                // The retry listener is set before the fragment is placed, so the button works as
                // soon as it shows.
                fg3.setOnRetryClickListener(fragment.navClickListener);
                fragment.replaceFragment(R.id.iRecordContent, fg3);
                break;
            // Other message codes leave the current content as it is.
            default:
                break;
        }
        // Returning false lets the Handler's own handleMessage run for the message as well.
        return false;
    }

}
