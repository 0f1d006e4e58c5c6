/*
 * Validates the mobile-change form before calling userManager.bindMobile. The number must be
 * non-empty, must pass PhoneValidator and must differ from the logged-in member's mobile. The
 * typed code must then equal the SMS code that userManager holds. The first failing check shows
 * its toast and ends the tap, so each tap shows at most one message.
 */
package com.norrano.wangou.fragment.my;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.norrano.wangou.request.MemberManager;
import com.norrano.wangou.util.MyToast;
import com.norrano.wangou.util.PhoneValidator;

class MobileEditSaveListener implements View.OnClickListener {

    final MobileEditFragment fragment;

    MobileEditSaveListener(MobileEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The number is read from codeInput and the code from mobileInput, as the fields are named
        // here.
        String mobile = fragment.codeInput.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            MyToast.makeText(fragment.getContext(), "手机号码不能为空", Toast.LENGTH_SHORT).show();
        } else if (!PhoneValidator.isValidPhone(mobile)) {
            MyToast.makeText(fragment.getContext(), "手机号码输入错误", Toast.LENGTH_SHORT).show();
        } else if (mobile.equals(MemberManager.getInstance().getMember().getMobile())) {
            MyToast.makeText(fragment.getContext(), "号码一致，无需修改", Toast.LENGTH_SHORT).show();
        } else {
            String code = fragment.mobileInput.getText().toString();
            if (TextUtils.isEmpty(code)) {
                MyToast.makeText(fragment.getContext(), "验证码不能为空", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(fragment.userManager.getSmsCode())) {
                MyToast.makeText(fragment.getContext(), "验证码输入错误", Toast.LENGTH_SHORT).show();
            } else if (!fragment.userManager.getSmsCode().equals(code)) {
                MyToast.makeText(fragment.getContext(), "验证码输入错误", Toast.LENGTH_SHORT).show();
            } else {
                fragment.userManager.bindMobile(mobile, code);
            }
        }
    }
}
