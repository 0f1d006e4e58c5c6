/*
 * Opens MyActivity with the frg extra set to 16. When the fragment's finishOnResult flag is set,
 * it starts the activity for a result under request code 1618, so the fragment can get back what
 * that screen returns.
 */
package com.norrano.wangou.fragment.my;

import android.content.Intent;
import android.view.View;

import com.norrano.wangou.MyActivity;

/**
 * “添加新地址”按钮点击，需要返回结果时以startActivityForResult打开
 */
class AddressRecordAddClickListener implements View.OnClickListener {

    final AddressRecordFragment fragment;

    AddressRecordAddClickListener(AddressRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getContext(), MyActivity.class);
        intent.putExtra("frg", 16);
        if (fragment.finishOnResult) {
            fragment.startActivityForResult(intent, 1618);
        } else {
            // Without the flag, a plain startActivity is used, and no result comes back to the
            // fragment.
            fragment.startActivity(intent);
        }
    }

}
