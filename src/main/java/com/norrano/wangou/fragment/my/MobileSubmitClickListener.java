/*
 * Validates the number typed in codeInput and requests an SMS code for it. An empty, invalid or
 * unchanged number only shows a toast and stops there.
 */
package com.norrano.wangou.fragment.my;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.norrano.wangou.request.MemberManager;
import com.norrano.wangou.util.MyToast;
import com.norrano.wangou.util.PhoneValidator;

class MobileSubmitClickListener implements View.OnClickListener {

    final MobileEditFragment fragment;

    MobileSubmitClickListener(MobileEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        String mobile = fragment.codeInput.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            MyToast.makeText(fragment.getContext(), "手机号码不能为空", Toast.LENGTH_SHORT).show();
        } else if (!PhoneValidator.isValid(mobile)) {
            MyToast.makeText(fragment.getContext(), "手机号码输入错误", Toast.LENGTH_SHORT).show();
        } else {
            // getMember must return a member here, or reading its mobile fails.
            String member = MemberManager.getInstance().getMember().getMobile();
            // The stored mobile is compared only when it is non-empty, so a member without a
            // number always reaches the request.
            if (!TextUtils.isEmpty(member) && mobile.equals(member)) {
                MyToast.makeText(fragment.getContext(), "手机号码一样，无需修改", Toast.LENGTH_SHORT).show();
            } else {
                // Only this branch reaches the request, and the countdown is reset before each
                // one.
                fragment.resetCountdown();
                fragment.userManager.requestSmsCode(mobile);
            }
        }
    }
}
