/*
 * Opens SortActivity with an explicit intent built from the fragment's context when the DuoBao
 * quick filter button is clicked.
 */
package com.norrano.wangou.fragment.main;

import android.content.Intent;
import android.view.View;

import com.norrano.wangou.SortActivity;

/**
 * 夺宝页面快速筛选按钮点击事件
 */
class DuoBaoSortClickListener implements View.OnClickListener {

    final DuoBaoFragment fragment;

    DuoBaoSortClickListener(DuoBaoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        // The fragment must be attached, because getContext returns null otherwise.
        intent.setClass(fragment.getContext(), SortActivity.class);
        fragment.startActivity(intent);
    }
}
