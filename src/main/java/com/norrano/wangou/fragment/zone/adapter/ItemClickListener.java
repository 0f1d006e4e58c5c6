/*
 * Click listener built per row with a fixed position and click type; only clicks of type 2 are
 * passed on, to the adapter's item listener when one is set.
 */
package com.norrano.wangou.fragment.zone.adapter;

import android.view.View;

class ItemClickListener implements View.OnClickListener {

	final WinnerRecordAdapter adapter;
	private int position;
	private int clickType;

	public ItemClickListener(WinnerRecordAdapter adapter, int position, int clickType) {
		this.adapter = adapter;
		this.position = position;
		this.clickType = clickType;
	}

	@Override
	public void onClick(View v) {
		switch (this.clickType) {
		case 2:
			if (adapter.itemListener != null) {
				adapter.itemListener.onItemClick(v, position);
			}
			break;
		}
	}
}
