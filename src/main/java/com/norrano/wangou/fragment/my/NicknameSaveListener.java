/*
 * Checks a new nickname in a fixed order and calls userManager.updateName only when every check
 * passes. The name must be non-empty, differ from the current member name, be at most 10 chars
 * long, use only allowed characters and be accepted by toastHelper.isAllowed. The first failing
 * check shows its toast and stops.
 */
package com.norrano.wangou.fragment.my;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.norrano.wangou.request.MemberManager;
import com.norrano.wangou.util.MyToast;

import java.util.regex.Pattern;

class NicknameSaveListener implements View.OnClickListener {

    final NicknameEditFragment fragment;

    NicknameSaveListener(NicknameEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        String nickname = fragment.nicknameInput.getText().toString();
        if (TextUtils.isEmpty(nickname)) {
            MyToast.makeText(fragment.getContext(), "昵称不能为空", Toast.LENGTH_SHORT).show();
        } else if (nickname.equals(MemberManager.getInstance().getMember().getName())) {
            MyToast.makeText(fragment.getContext(), "昵称一样，无需修改", Toast.LENGTH_SHORT).show();
        } else if (nickname.length() > 10) {
            MyToast.makeText(fragment.getContext(), "昵称不能超过10个字符", Toast.LENGTH_SHORT).show();
        } else if (!Pattern.matches("^[\\u4e00-\\u9fa5_a-zA-Z0-9]+$", nickname)) {
            MyToast.makeText(fragment.getContext(), "昵称只能是汉字，字母，数字组成", Toast.LENGTH_SHORT).show();
        } else if (!fragment.toastHelper.isAllowed(nickname)) {
            MyToast.makeText(fragment.getContext(), "昵称含有敏感词汇！", Toast.LENGTH_SHORT).show();
        } else {
            fragment.userManager.updateName(nickname);
        }
    }
}
