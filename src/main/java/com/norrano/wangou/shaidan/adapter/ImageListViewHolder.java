/*
 * Caches the image view of one ImageListAdapter cell.
 */
package com.norrano.wangou.shaidan.adapter;

import android.widget.ImageView;

class ImageListViewHolder{
	ImageView image;
	final ImageListAdapter owner;
	ImageListViewHolder(ImageListAdapter adapter){
		this.owner = adapter;
	}
}
