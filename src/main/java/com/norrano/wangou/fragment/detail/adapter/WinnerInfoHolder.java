/*
 * Caches the views of a drawn round's winner panel, which hold the avatar, round, draw date,
 * nickname, user id, purchase count and lucky number, all filled by ProductHistoryAdapter.getView
 * when the status is 1.
 */
package com.norrano.wangou.fragment.detail.adapter;

import android.widget.TextView;

import com.norrano.wangou.view.RoundImageView;

class WinnerInfoHolder {
    RoundImageView avatarView;  //头像
    TextView periodView;  //期次
    TextView openDateView;  //开奖日期
    TextView nicknameView;  //昵称
    TextView userIdView;    //用户id
    TextView buyCountView;  //购买数量
    TextView luckyNumberView; //幸运号码
    final ProductHistoryAdapter adapter;

    WinnerInfoHolder(ProductHistoryAdapter producthistoryadapter)
    {
        adapter = producthistoryadapter;
    }
}
