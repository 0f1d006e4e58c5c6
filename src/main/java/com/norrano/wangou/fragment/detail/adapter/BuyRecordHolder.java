/*
 * Caches the five views of one purchase-record row so getView does not look them up again.
 */
package com.norrano.wangou.fragment.detail.adapter;

import android.widget.TextView;

import com.norrano.wangou.view.RoundImageView;

class BuyRecordHolder {
    RoundImageView avatarView;
    TextView nicknameView;
    TextView addressView;
    TextView countView;
    TextView timeView;
}
