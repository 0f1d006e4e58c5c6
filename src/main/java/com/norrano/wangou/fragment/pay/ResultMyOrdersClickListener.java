/*
 * Switches TabNotifier to tab 4, then opens MyActivity with the extra "frg" set to 18, using
 * request code 200.
 */
package com.norrano.wangou.fragment.pay;

import android.content.Intent;
import android.view.View;

import com.norrano.wangou.MyActivity;
import com.norrano.wangou.fragment.main.TabNotifier;

class ResultMyOrdersClickListener implements View.OnClickListener{
	final ResultFragment fragment;
	ResultMyOrdersClickListener(ResultFragment fragment){
		this.fragment = fragment;
	}
	@Override
	public void onClick(View v) {
		TabNotifier.getInstance().selectTab(4);
		Intent it = new Intent(fragment.getContext(), MyActivity.class);
		it.putExtra("frg", 18);
		fragment.startActivityForResult(it, 200);
	}
}
