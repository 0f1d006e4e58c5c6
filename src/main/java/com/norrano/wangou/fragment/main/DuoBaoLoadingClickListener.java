/*
 * Retry action for DuoBaoFragment: puts a fresh loading screen into the fragment container, then
 * asks the fragment's data source to fetch the goods again.
 */
package com.norrano.wangou.fragment.main;

import android.view.View;

import com.norrano.wangou.R;
import com.norrano.wangou.fragment.common.LoadingFragment;

/**
 * 点击后显示加载界面并重新加载数据
 */
class DuoBaoLoadingClickListener implements View.OnClickListener {

    final DuoBaoFragment fragment;

    DuoBaoLoadingClickListener(DuoBaoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        LoadingFragment loading = new LoadingFragment();
        // The loading view goes in first, so the container shows progress while loadGoods runs.
        fragment.replaceFragment(R.id.fragment_container, loading);
        fragment.dataSource.loadGoods();
    }
}
