/*
 * Checks the typed phone and password, and starts a login through loginManager only when both
 * pass.
 */
package com.norrano.wangou;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.norrano.wangou.util.MyToast;
import com.norrano.wangou.util.PhoneValidator;

class LoginSubmitClickListener implements View.OnClickListener {
    final LoginActivity activity;

    LoginSubmitClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //有效性判断
        String phone = activity.phoneInput.getText().toString();
        // The checks run in order, and the first failure shows its toast and returns, so each tap
        // shows at most one message.
        if(TextUtils.isEmpty(phone)){
            MyToast.makeText(activity.getBaseContext(), "手机号码不能为空", Toast.LENGTH_SHORT).show();
            return;
        }else{
            if(!PhoneValidator.isValid(phone)){
                MyToast.makeText(activity.getBaseContext(), "手机号码输入错误", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        String password = activity.passwordInput.getText().toString();
        if(TextUtils.isEmpty(password)){
            MyToast.makeText(activity.getBaseContext(), "密码号码不能为空", Toast.LENGTH_SHORT).show();
            return;
        }else{
            // Both bounds are inclusive: 6 to 20 characters pass. For example, "abc12" (5
            // characters) fails, while a 20-character password is accepted.
            if((password.length() < 6) || (password.length() > 20)) {
                MyToast.makeText(activity.getBaseContext(), "密码输入错误", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        // Set before the login call so that a successful result saves this phone and password into
        // the history.
        activity.dropdownShown =true;
        activity.loginManager.login(phone, password);
    }
}
