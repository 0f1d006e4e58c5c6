/*
 * Caches the views of one ProgressActivityAdapter row. They are filled once at inflate time and
 * reused through the view tag.
 */
package com.norrano.wangou.fragment.my.adapter;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

class ProgressViewHolder {
	
	ImageView image;
	TextView issueText;
	TextView nameText;
	TextView limitText;
	TextView priceText;
	TextView soldCountText;
	TextView remainingText;
	ProgressBar progressBar;
	TextView buyButton;
	TextView detailButton;
}
