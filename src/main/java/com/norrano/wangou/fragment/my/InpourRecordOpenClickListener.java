/*
 * Opens MyActivity from the fragment's context, passing only the integer extra "frg" set to 22.
 */
package com.norrano.wangou.fragment.my;

import android.content.Intent;
import android.view.View;

import com.norrano.wangou.MyActivity;

class InpourRecordOpenClickListener implements View.OnClickListener {

    final InpourRecordFragment fragment;

    InpourRecordOpenClickListener(InpourRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getContext(), MyActivity.class);
        intent.putExtra("frg", 22);
        fragment.startActivity(intent);
    }
}
