/*
 * On a tap, finishes the hosting activity and then asks the TabNotifier singleton to select tab 0.
 */
package com.norrano.wangou.fragment.common;

import android.view.View;

import com.norrano.wangou.fragment.main.TabNotifier;

class NoDataCloseListener implements View.OnClickListener {
  
  final NoDataFragment fragment;

  NoDataCloseListener(NoDataFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    this.fragment.getActivity().finish();
    TabNotifier.getInstance().selectTab(0);
  }
}
