/*
 * Holds one collect row's position and forwards a tap to the adapter's action listener; the
 * adapter attaches it to the row's btn_detail view.
 */
package com.norrano.wangou.fragment.friends.adapter;

import android.view.View;

/**
 * 立即购买按钮监听
 *
 */
class DetailClickListener implements View.OnClickListener {
	final CollectListAdapter adapter;
	private final int position;

	DetailClickListener(CollectListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		adapter.actionListener.onAction(v, position);
	}

}
