/*
 * Validates the change-password form from top to bottom and calls userManager.changePassword(old,
 * new) only when every check passes. The old password must be present, the new one present and 6
 * to 20 chars long, and the confirmation present and equal to the new one. Each failure shows one
 * toast and skips the remaining checks.
 */
package com.norrano.wangou.fragment.my;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.norrano.wangou.util.MyToast;

class PasswordSaveListener implements View.OnClickListener {

    final PasswordEditFragment fragment;

    PasswordSaveListener(PasswordEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        String oldPassword = fragment.oldPasswordInput.getText().toString();
        if (TextUtils.isEmpty(oldPassword)) {
            MyToast.makeText(fragment.getContext(), "原密码不能为空", Toast.LENGTH_SHORT).show();
        } else {
            String newPassword = fragment.newPasswordInput.getText().toString();
            if (TextUtils.isEmpty(newPassword)) {
                MyToast.makeText(fragment.getContext(), "密码不能为空", Toast.LENGTH_SHORT).show();
            } else if (newPassword.length() < 6 || newPassword.length() > 20) {
                MyToast.makeText(fragment.getContext(), "密码必须是6到20位数字、字母组合", Toast.LENGTH_SHORT).show();
            } else {
                String confirmPassword = fragment.confirmPasswordInput.getText().toString();
                if (TextUtils.isEmpty(confirmPassword)) {
                    MyToast.makeText(fragment.getContext(), "确认密码不能为空", Toast.LENGTH_SHORT).show();
                } else if (!newPassword.equals(confirmPassword)) {
                    MyToast.makeText(fragment.getContext(), "密码不一致", Toast.LENGTH_SHORT).show();
                } else {
                    fragment.userManager.changePassword(oldPassword, newPassword);
                }
            }
        }
    }
}
