/*
 * Callback for a tap on a collect row's item layout, given the view and the row position.
 */
package com.norrano.wangou.fragment.friends.adapter;

import android.view.View;

/**
 * 立即去抢客接口
 *
 */
public interface OnItemSponsorListener {
    void onSponsor(View view, int position);
}
