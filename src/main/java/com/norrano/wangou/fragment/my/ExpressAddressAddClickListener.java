/*
 * Opens MyActivity with frg 15 and result_finish set, using request code 1618. Because it is
 * started for a result, the fragment's result callback runs when that screen finishes.
 */
package com.norrano.wangou.fragment.my;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.norrano.wangou.MyActivity;

class ExpressAddressAddClickListener implements View.OnClickListener {

    final ExpressAddressRecordFragment owner;

    ExpressAddressAddClickListener(final ExpressAddressRecordFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        Context context = owner.getContext();
        Intent intent = new Intent(context, MyActivity.class);
        intent.putExtra("frg", 15);
        intent.putExtra("result_finish", true);
        owner.startActivityForResult(intent, 1618);
    }
}
