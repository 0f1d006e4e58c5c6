/*
 * Caches the cover, title and count views of one FolderAdapter row.
 */
package com.norrano.wangou.shaidan.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class FolderViewHolder{
	ImageView image;
	TextView title;
	TextView count;
	final FolderAdapter owner;
	FolderViewHolder(FolderAdapter adapter){
		this.owner = adapter;
	}
}
