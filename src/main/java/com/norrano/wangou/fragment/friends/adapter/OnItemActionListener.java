/*
 * Callback for a collect row's btn_detail tap, given the view and the row position.
 */
package com.norrano.wangou.fragment.friends.adapter;

import android.view.View;

/**
 * 立即下单接口
 *
 */
public interface OnItemActionListener {
    void onAction(View view, int position);
}
