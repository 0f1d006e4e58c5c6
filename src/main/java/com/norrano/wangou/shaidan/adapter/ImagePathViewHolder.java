/*
 * Caches the image view of one ImagePathAdapter cell.
 */
package com.norrano.wangou.shaidan.adapter;

import android.widget.ImageView;

class ImagePathViewHolder{
	ImageView image;
	final ImagePathAdapter owner;
	ImagePathViewHolder(ImagePathAdapter adapter){
		this.owner = adapter;
	}
}
