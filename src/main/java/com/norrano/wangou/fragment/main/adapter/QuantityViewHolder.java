/*
 * Holds one quantity row's views for BuyNumberAdapter; quantityEdit is also read by
 * QuantityTextWatcher and RepeatHandler.
 */
package com.norrano.wangou.fragment.main.adapter;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

 class QuantityViewHolder {
	ImageView thumbnail;
	EditText quantityEdit;
	TextView priceText;
	TextView nameText;
	ImageView arrowView;
	ImageView decreaseButton;
	ImageView increaseButton;

	TextView percentText;
	ImageView badgeView;
}
