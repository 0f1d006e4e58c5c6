/*
 * Opens SearchActivity with an explicit intent built from the fragment's context when the DuoBao
 * search button is clicked.
 */
package com.norrano.wangou.fragment.main;

import android.content.Intent;
import android.view.View;

import com.norrano.wangou.SearchActivity;

/**
 * 夺宝首页搜索按钮点击事件
 */
class DuoBaoSearchClickListener implements View.OnClickListener {

    final DuoBaoFragment fragment;

    DuoBaoSearchClickListener(DuoBaoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        // The fragment must be attached, because getContext returns null otherwise.
        intent.setClass(fragment.getContext(), SearchActivity.class);
        fragment.startActivity(intent);
    }
}
