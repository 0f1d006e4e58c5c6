/*
 * Handles the send-code tap. It starts the countdown, checks the trimmed phone number and, when
 * the number passes, asks the session to send an SMS code.
 */
package com.norrano.wangou.fragment.user;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.norrano.wangou.util.MyToast;
import com.norrano.wangou.util.PhoneValidator;

class ForgetSendCodeClick implements View.OnClickListener {
    final Forget2Fragment fragment;

    ForgetSendCodeClick(Forget2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.resetCountdown();
        String phone = fragment.phoneEdit.getText().toString().trim();
        // An empty number and one that PhoneValidator rejects each show their own toast and return
        // before anything is sent.
        if (TextUtils.isEmpty(phone)) {
            MyToast.makeText(fragment.getContext(), "手机号码不能为空", Toast.LENGTH_SHORT).show();
            return;
        } else if (!PhoneValidator.isValid(phone)) {
            MyToast.makeText(fragment.getContext(), "手机号码不合法", Toast.LENGTH_SHORT).show();
            return;
        }
       // The trimmed number is sent, so surrounding spaces never reach sendSmsCode.
       fragment.manager.sendSmsCode(phone);
    }
}
