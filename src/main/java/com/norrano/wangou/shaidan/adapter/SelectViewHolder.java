/*
 * Caches the image and check-mark views of one SelectImageAdapter cell.
 */
package com.norrano.wangou.shaidan.adapter;

import android.widget.ImageButton;
import android.widget.ImageView;

class SelectViewHolder{
	ImageView image;
	ImageButton checkBox;
	final SelectImageAdapter owner;
	SelectViewHolder(SelectImageAdapter adapter){
		this.owner = adapter;
	}
}
