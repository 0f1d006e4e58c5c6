/*
 * Callback for GoodsGridAdapter's buy button; it receives the cell's image view and its goods.
 */
package com.norrano.wangou.fragment.main.adapter;

import android.view.View;

import com.norrano.wangou.bean.GoodsVoBean;

public interface GoodsGridActionListener {
    public void onAction(View imageView, GoodsVoBean item);
}
