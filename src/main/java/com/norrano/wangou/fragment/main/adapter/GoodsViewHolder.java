/*
 * Caches one goods row's views, found once per inflated view, so that GoodsListAdapter and
 * BuyClickListener can reuse them.
 */
package com.norrano.wangou.fragment.main.adapter;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

 class GoodsViewHolder {
	ImageView image;

	ProgressBar progressBar;

	TextView name;
	TextView progressText;
	TextView buyButton;

	ImageView specialBadge;
	final GoodsListAdapter adapter;
	
	GoodsViewHolder(GoodsListAdapter adapter) {
		this.adapter = adapter;
	}
}
