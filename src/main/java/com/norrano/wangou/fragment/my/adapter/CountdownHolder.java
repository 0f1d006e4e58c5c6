/*
 * Caches one row's icon, title, subtitle, price, count, timer and footer views for reuse.
 */
package com.norrano.wangou.fragment.my.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.norrano.wangou.view.TimerTextView;

class CountdownHolder {

	ImageView icon;
	TextView titleText;
	TextView subtitleText;
	
	TextView priceText;
	TextView countText;
	TimerTextView timerText;
	TextView footerText;
	
}
