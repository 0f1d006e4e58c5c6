/*
 * Validates the reset form in a fixed order: phone, code, stored code, password, then
 * confirmation. Each failure shows a toast and returns, so only the first problem is reported.
 * resetPassword is called with the phone, new password and entered code only when every check
 * passes.
 */
package com.norrano.wangou.fragment.user;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.norrano.wangou.util.MyToast;

class ForgetSubmitClick implements View.OnClickListener {
    final Forget2Fragment fragment;

    ForgetSubmitClick(Forget2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Unlike the phone, the code is not trimmed, so a stray space makes it differ from the
        // stored code.
        String validateCode = fragment.codeEdit.getText().toString();
        String phone = fragment.phoneEdit.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            MyToast.makeText(fragment.getContext(), "手机号码不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(validateCode)) {
            MyToast.makeText(fragment.getContext(), "验证码不能为空", Toast.LENGTH_SHORT).show();
            return;
        }

        // An empty or null stored code fails here, before the comparison below, so equals is never
        // called on null.
        if (TextUtils.isEmpty(fragment.manager.getVerificationCode())) {
            MyToast.makeText(fragment.getContext(), "验证码输入错误", Toast.LENGTH_SHORT).show();
            return;
        }
        // The comparison is exact: "123456" matches only "123456".
        if (!fragment.manager.getVerificationCode().equals(validateCode)) {
            MyToast.makeText(fragment.getContext(), "验证码输入错误", Toast.LENGTH_SHORT).show();
            return;
        }
        String password = fragment.passwordEdit.getText().toString();
        if (TextUtils.isEmpty(password)) {
            MyToast.makeText(fragment.getContext(), "密码不能为空", Toast.LENGTH_SHORT).show();
            return;
        } else if (password.length() < 6 || password.length() > 20) {
            MyToast.makeText(fragment.getContext(), "密码必须是6-20位字母、数字组合", Toast.LENGTH_SHORT).show();
            return;
        }
        String confirmPassword = fragment.confirmEdit.getText().toString();
        if (TextUtils.isEmpty(confirmPassword)) {
            MyToast.makeText(fragment.getContext(), "确认密码不能为空", Toast.LENGTH_SHORT).show();
            return;
        } else if (!password.equals(confirmPassword)) {
            MyToast.makeText(fragment.getContext(), "密码不一致", Toast.LENGTH_SHORT).show();
            return;
        }
        fragment.manager.resetPassword(phone, password, validateCode);
    }
}
