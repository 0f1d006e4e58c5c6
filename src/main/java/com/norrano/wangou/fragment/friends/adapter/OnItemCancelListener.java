/*
 * Callback for a collect row's btn_buy tap, given the view and the row position.
 */
package com.norrano.wangou.fragment.friends.adapter;

import android.view.View;

/**
 * 取消收藏接口
 *
 */
public interface OnItemCancelListener {
    void onCancel(View view, int position);
}
