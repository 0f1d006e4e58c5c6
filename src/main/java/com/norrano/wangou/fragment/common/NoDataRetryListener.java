/*
 * Forwards a retry tap to the fragment's clickListener; when none is set, the tap does nothing.
 */
package com.norrano.wangou.fragment.common;

import android.view.View;

class NoDataRetryListener implements View.OnClickListener {
  
  final NoDataFragment fragment;

  NoDataRetryListener(NoDataFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    if (this.fragment.clickListener != null) {
      this.fragment.clickListener.onClick(v);
    }
  }
}
