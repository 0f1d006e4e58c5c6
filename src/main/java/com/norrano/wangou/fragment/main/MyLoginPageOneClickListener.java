/*
 * Opens MyActivity with the "frg" extra set to 11; the page-two listener opens the same activity
 * with 22, so that number is their only difference.
 */
package com.norrano.wangou.fragment.main;

import android.content.Intent;
import android.view.View;

import com.norrano.wangou.MyActivity;

class MyLoginPageOneClickListener implements View.OnClickListener {

    final MyLoginFragment fragment;

    MyLoginPageOneClickListener(MyLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getContext(), MyActivity.class);
        intent.putExtra("frg", 11);
        fragment.startActivity(intent);
    }
}
