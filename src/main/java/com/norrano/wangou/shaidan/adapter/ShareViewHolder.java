/*
 * Caches every view of one ShareListAdapter row, including the nested image grid.
 */
package com.norrano.wangou.shaidan.adapter;

import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

class ShareViewHolder{
	ImageView avatar;
	TextView nickname;
	TextView time;
	TextView product;
	
	TextView quantity;
	
	TextView details;
	GridView imageGrid;
	
	final ShareListAdapter owner;
	ShareViewHolder(ShareListAdapter adapter){
		this.owner = adapter;
	}
}
