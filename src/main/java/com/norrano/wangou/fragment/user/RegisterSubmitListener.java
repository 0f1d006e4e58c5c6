/*
 * Final register check run on the submit button: it checks phone, SMS code, password and
 * confirmation in that order, shows a short toast and stops at the first failure, and only when
 * all pass hands phone, password and code to the fragment manager's login call.
 */
package com.norrano.wangou.fragment.user;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.norrano.wangou.util.MyToast;
import com.norrano.wangou.util.PhoneValidator;

/**
 * 注册按钮事件
 */

class RegisterSubmitListener implements View.OnClickListener {

    final Register2Fragment fragment;

    RegisterSubmitListener(Register2Fragment register2Fragment) {
        fragment = register2Fragment;
    }

    @Override
    public void onClick(View v) {
        // The code is compared untrimmed, unlike the phone, so a stray space makes it differ from
        // the stored check code.
        String code = fragment.codeEdit.getText().toString();
        String phone = fragment.phoneEdit.getText().toString().trim();

        // Validation
        if (TextUtils.isEmpty(phone)) {
            MyToast.makeText(fragment.getContext(), "手机号码不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!PhoneValidator.isValid(phone)) {
            MyToast.makeText(fragment.getContext(), "手机号码输入错误", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(code)) {
            MyToast.makeText(fragment.getContext(), "验证码不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // An empty or null stored check code means no code is held to compare against; it is
        // reported as a wrong code, and the check also keeps the equals call below off a null
        // value.
        if (TextUtils.isEmpty(fragment.manager.getCheckCode())) {
            MyToast.makeText(fragment.getContext(), "验证码输入错误", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!fragment.manager.getCheckCode().equals(code)) {
            MyToast.makeText(fragment.getContext(), "验证码输入错误", Toast.LENGTH_SHORT).show();
            return;
        }
        String password = fragment.passwordEdit.getText().toString();
        if (TextUtils.isEmpty(password)) {
            MyToast.makeText(fragment.getContext(), "密码不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // Length bounds are inclusive: 5 characters fail, 6 and 20 pass, 21 fail.
        if (password.length() < 6 || password.length() > 20) {
            MyToast.makeText(fragment.getContext(), "密码必须是6-20位字母、数字组合", Toast.LENGTH_SHORT).show();
            return;
        }
        String password2 = fragment.confirmEdit.getText().toString();
        if (TextUtils.isEmpty(password2)) {
            MyToast.makeText(fragment.getContext(), "确认密码不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // The confirmation must match exactly, including case and any spaces, since neither value
        // is trimmed.
        if (!password.equals(password2)) {
            MyToast.makeText(fragment.getContext(), "密码不一致", Toast.LENGTH_SHORT).show();
            return;
        }
        // Reached only after every check above has passed.
        fragment.manager.login(phone, password, code);
    }
}
