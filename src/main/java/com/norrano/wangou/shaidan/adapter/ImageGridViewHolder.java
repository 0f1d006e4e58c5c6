/*
 * Caches the image view of one ImageGridAdapter cell.
 */
package com.norrano.wangou.shaidan.adapter;

import android.widget.ImageView;

class ImageGridViewHolder{
	ImageView image;
	final ImageGridAdapter owner;
	ImageGridViewHolder(ImageGridAdapter adapter){
		this.owner = adapter;
	}
}
