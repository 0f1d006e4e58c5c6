/*
 * Bundles the image view and seven text views of one row under package-private fields.
 */
package com.norrano.wangou.fragment.zone.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class ViewHolder {
	ImageView imageView;
	TextView titleView;
	TextView priceView;
	TextView oldPriceView;
	TextView salesView;
	TextView stockView;
	TextView timeView;
	TextView statusView;
}
