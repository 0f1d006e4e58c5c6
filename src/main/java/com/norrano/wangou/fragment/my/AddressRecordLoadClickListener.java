/*
 * Retry action for the address screen: it swaps the content area to a loading view, then asks the
 * address manager to fetch the list again.
 */
package com.norrano.wangou.fragment.my;

import android.view.View;

import com.norrano.wangou.R;
import com.norrano.wangou.fragment.common.LoadingFragment;

/**
 * 请求失败后，点击刷新按钮重新请求数据
 */
class AddressRecordLoadClickListener implements View.OnClickListener {

    final AddressRecordFragment fragment;

    AddressRecordLoadClickListener(AddressRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        LoadingFragment fg = new LoadingFragment();
        // The loading view goes in first, so it is on screen while the refresh is pending.
        fragment.replaceFragment(R.id.iRecordContent, fg);
        fragment.addressManager.refreshAddressList();
    }

}
