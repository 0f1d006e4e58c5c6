/*
 * Caches the views of one bonus row so BonusAdapter can skip findViewById when a recycled row is
 * rebound.
 */
package com.norrano.wangou.fragment.my.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/** 红包项对象容器 */
class BonusViewHolder {
	
	ImageView tensImage;
	ImageView onesImage;
	TextView titleText;
	TextView amountText;
	TextView dateText;
	TextView expireText;
	TextView descriptionText;
	TextView expiredLabel;
	ImageView selectedMark;
	
}
