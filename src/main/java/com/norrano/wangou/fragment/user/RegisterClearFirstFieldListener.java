/*
 * Click handler that empties the register fragment's codeEdit field, reading the field from the
 * owning Register2Fragment on each click.
 */
package com.norrano.wangou.fragment.user;

import android.view.View;

/**
 * 注册页条目1清除事件
 */

class RegisterClearFirstFieldListener implements View.OnClickListener {

    final Register2Fragment fragment;

    RegisterClearFirstFieldListener(Register2Fragment register2Fragment) {
        fragment = register2Fragment;
    }

    @Override
    public void onClick(View v) {
        // 删除内容
        fragment.codeEdit.setText(null);
    }
}
