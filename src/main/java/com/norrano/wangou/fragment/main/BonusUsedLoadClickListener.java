/*
 * On tap, shows a loading placeholder in the used-bonus container and then starts the data-source
 * load; a later view put into that same container replaces the placeholder.
 */
package com.norrano.wangou.fragment.main;

import android.view.View;

import com.norrano.wangou.R;
import com.norrano.wangou.fragment.common.LoadingFragment;

class BonusUsedLoadClickListener implements View.OnClickListener {

    final BonusUsedFragment fragment;

    BonusUsedLoadClickListener(BonusUsedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        //显示加载状态
        LoadingFragment loading = new LoadingFragment();
        fragment.replaceFragment(R.id.bonus_used_layout_id, loading);
        //触发访问
        fragment.dataSource.load();
    }
}
