/*
 * Click handler that restarts loading of the available-bonus section of its owning fragment.
 */
package com.norrano.wangou.fragment.main;

import android.view.View;

import com.norrano.wangou.R;
import com.norrano.wangou.fragment.common.LoadingFragment;

class BonusAvailableClickListener implements View.OnClickListener {
    final BonusAvailableFragment fragment;

    BonusAvailableClickListener(BonusAvailableFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        LoadingFragment loading = new LoadingFragment();
        // The loading placeholder is installed before load() is called, so the container shows
        // progress while the request runs.
        fragment.replaceFragment(R.id.bonusAvailableContainer, loading);
        fragment.dataSource.load();
    }
}
