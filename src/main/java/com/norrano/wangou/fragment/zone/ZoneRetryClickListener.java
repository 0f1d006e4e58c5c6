/*
 * Retries loading the zone. It replaces the zone container's content with a new LoadingFragment
 * and then asks the data manager to load the member again.
 */
package com.norrano.wangou.fragment.zone;

import android.view.View;

import com.norrano.wangou.R;
import com.norrano.wangou.fragment.common.LoadingFragment;

class ZoneRetryClickListener implements View.OnClickListener {

    final ZoneFragment fragment;

    ZoneRetryClickListener(ZoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        LoadingFragment loadingFragment = new LoadingFragment();
        this.fragment.replaceFragment(R.id.zone_container, loadingFragment);
        this.fragment.dataManager.loadMember();
    }
}
