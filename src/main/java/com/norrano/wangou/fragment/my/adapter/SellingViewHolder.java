/*
 * Caches the selling container's views inside a StatusActivityAdapter row. They are filled at
 * inflate time and rebound when the status is 1.
 */
package com.norrano.wangou.fragment.my.adapter;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

class SellingViewHolder {

	ImageView image;
	TextView issueText;
	TextView nameText;
	TextView soldText;
	TextView joinText;
	TextView soldCountText;
	TextView remainingText;
	ProgressBar progressBar;
	TextView buyButton;
	TextView detailButton;
}
