/*
 * Click handler on the My page that opens SettingActivity from the owning fragment's context, with
 * no extras.
 */
package com.norrano.wangou.fragment.main;

import android.content.Intent;
import android.view.View;

import com.norrano.wangou.SettingActivity;

class MySettingClickListener implements View.OnClickListener {
        final MyFragment fragment;

        MySettingClickListener(MyFragment f) {
            this.fragment = f;
        }

        @Override
        public void onClick(View v) {
            Intent intent = new Intent(fragment.getContext(), SettingActivity.class);
            fragment.startActivity(intent);
        }
    }
