/*
 * Any click shows the compute record fragment's dialog; the listener does no loading itself.
 */
package com.norrano.wangou.fragment.detail;

import android.view.View;

class ReloadClickListener implements View.OnClickListener {

    final ComputeRecordFragment fragment;

    ReloadClickListener(ComputeRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.showDialog();
    }
}
