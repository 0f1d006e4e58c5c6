/*
 * Click handler that empties the register fragment's passwordEdit field, reading the field from
 * the owning Register2Fragment on each click.
 */
package com.norrano.wangou.fragment.user;

import android.view.View;

/**
 * 注册页条目2清除事件
 */

class RegisterClearSecondFieldListener implements View.OnClickListener {

    final Register2Fragment fragment;

    RegisterClearSecondFieldListener(Register2Fragment register2Fragment) {
        fragment = register2Fragment;
    }

    @Override
    public void onClick(View v) {
        // 删除内容
        fragment.passwordEdit.setText(null);
    }
}
