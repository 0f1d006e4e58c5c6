/*
 * Retry action for the new-goods screen: it puts a loading fragment in the container and asks the
 * goods loader to refresh, and the refresh result later replaces that fragment.
 */
package com.norrano.wangou;

import android.view.View;

import com.norrano.wangou.fragment.common.LoadingFragment;

class XinPingClickListener implements View.OnClickListener {
    final XinPingActivity activity;

    XinPingClickListener(XinPingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        LoadingFragment loadingFragment = new LoadingFragment();
        activity.replaceFragment(R.id.fly_xinping_container, loadingFragment);
        activity.xinPingRepository.refresh();
    }
}
