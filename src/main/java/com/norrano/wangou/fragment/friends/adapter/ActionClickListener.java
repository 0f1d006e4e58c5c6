/*
 * Holds one collect row's position and forwards a tap to the adapter's cancel listener; the
 * adapter attaches it to the row's btn_buy view.
 */
package com.norrano.wangou.fragment.friends.adapter;

import android.view.View;

/**
 * 取消按钮的点击事件处理
 *
 */
class ActionClickListener implements View.OnClickListener {
	final CollectListAdapter adapter;
	private final int position;

	ActionClickListener(CollectListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		adapter.cancelListener.onCancel(v, position);
	}

}
