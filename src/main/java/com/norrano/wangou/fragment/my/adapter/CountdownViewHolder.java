/*
 * Caches the countdown container's views in a StatusActivityAdapter row, including the
 * TimerTextView that carries the activity id.
 */
package com.norrano.wangou.fragment.my.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.norrano.wangou.view.TimerTextView;

class CountdownViewHolder {
	
	ImageView image;
	TextView issueText;
	TextView nameText;
	TextView quantityText;
	TextView priceText;
	TimerTextView countdown;
	TextView detailButton;
}
