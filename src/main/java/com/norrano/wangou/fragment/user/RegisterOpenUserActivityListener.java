/*
 * Click handler that opens UserActivity from the register fragment, passing the integer extra
 * "frg" with the value 17 for the receiving activity to read.
 */
package com.norrano.wangou.fragment.user;

import android.content.Intent;
import android.view.View;

import com.norrano.wangou.UserActivity;

/**
 * 打开用户页面点击事件
 */

class RegisterOpenUserActivityListener implements View.OnClickListener {

    final Register2Fragment fragment;

    RegisterOpenUserActivityListener(Register2Fragment register2Fragment) {
        fragment = register2Fragment;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(fragment.getContext(), UserActivity.class);
        i.putExtra("frg", 17);
        fragment.startActivity(i);
    }
}
