/*
 * Handles a tap on the navigation back control: it calls the fragment's backClickListener when one
 * is set, and otherwise finishes the hosting activity.
 */
package com.norrano.wangou.fragment.common;

import android.view.View;

class NavigationClickListener implements View.OnClickListener {
  
  final NavigationFragment fragment;
  
  NavigationClickListener(NavigationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    if (this.fragment.backClickListener != null) {
      this.fragment.backClickListener.onClick(v);
    } else {
      this.fragment.getActivity().finish();
    }
  }
}
