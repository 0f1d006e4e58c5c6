/*
 * Click handler that checks the phone number typed in the register fragment and, only if it is
 * present and passes PhoneValidator, resets the fragment's countdown and asks its manager to send
 * an SMS code to it.
 */
package com.norrano.wangou.fragment.user;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.norrano.wangou.util.MyToast;
import com.norrano.wangou.util.PhoneValidator;

/**
 * 注册页发送验证码事件
 */

class RegisterSendCodeListener implements View.OnClickListener {

    final Register2Fragment fragment;

    RegisterSendCodeListener(Register2Fragment register2Fragment) {
        fragment = register2Fragment;
    }

    @Override
    public void onClick(View v) {
        // Whitespace is trimmed first, so a field holding only spaces counts as empty.
        String phone = fragment.phoneEdit.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            MyToast.makeText(fragment.getContext(), "手机号码不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!PhoneValidator.isValid(phone)) {
            MyToast.makeText(fragment.getContext(), "手机号码不合法", Toast.LENGTH_SHORT).show();
            return;
        }
        fragment.resetCountdown();
        fragment.manager.sendSmsCode(phone);
    }
}
