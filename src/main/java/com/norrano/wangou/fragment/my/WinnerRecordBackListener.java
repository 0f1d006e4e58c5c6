/*
 * On back, finishes the hosting activity and then asks the TabNotifier singleton to select tab 0,
 * the first tab.
 */
package com.norrano.wangou.fragment.my;

import android.view.View;

import com.norrano.wangou.fragment.main.TabNotifier;

class WinnerRecordBackListener implements View.OnClickListener {

    final WinnerRecordFragment fragment;

    WinnerRecordBackListener(WinnerRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.getActivity().finish();
        TabNotifier.getInstance().selectTab(0);
    }
}
