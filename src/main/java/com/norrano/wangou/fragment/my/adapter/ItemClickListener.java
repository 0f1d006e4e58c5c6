/*
 * Ties a row's position and status to a click. On a tap it opens an ItemOptionDialog anchored at
 * the clicked view, and the dialog routes the choice back to the owning adapter's listener.
 */
package com.norrano.wangou.fragment.my.adapter;

import android.view.View;

class ItemClickListener implements View.OnClickListener {

	final LuckyNumberWinAdapter owner;
	int position;
	
	private int status;
	
	public ItemClickListener(LuckyNumberWinAdapter adapter, int position, int status) {
		this.owner = adapter;
		this.position = position;
		this.status = status;
	}

	@Override
	public void onClick(View v) {
		// The status captured when the row was bound is handed to show, along with the anchor
		// view.
		ItemOptionDialog dialog = new ItemOptionDialog(this, owner.activity, v);
		dialog.show(v, status);
	}
	
}
