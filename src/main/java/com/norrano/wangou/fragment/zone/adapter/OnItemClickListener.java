/*
 * Callback receiving the clicked view and the position fixed when the row listener was created.
 */
package com.norrano.wangou.fragment.zone.adapter;

import android.view.View;

public interface OnItemClickListener {
	void onItemClick(View view, int position);
}
