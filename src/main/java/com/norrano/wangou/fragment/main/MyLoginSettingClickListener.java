/*
 * Settings entry handler: each tap starts SettingActivity from the fragment's context with no
 * extras, unlike the page listeners that pass an "frg" value.
 */
package com.norrano.wangou.fragment.main;

import android.content.Intent;
import android.view.View;

import com.norrano.wangou.SettingActivity;

class MyLoginSettingClickListener implements View.OnClickListener {

    final MyLoginFragment fragment;

    MyLoginSettingClickListener(MyLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getContext(), SettingActivity.class);
        fragment.startActivity(intent);
    }
}
