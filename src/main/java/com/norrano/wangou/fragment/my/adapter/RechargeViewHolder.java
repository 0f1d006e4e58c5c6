/*
 * Caches a recharge row's three text views and its status icon as the row's tag.
 */
package com.norrano.wangou.fragment.my.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class RechargeViewHolder {

	TextView channelNameText;
	TextView rechargeTimeText;
	TextView amountText;
	
	ImageView statusIcon;
}
