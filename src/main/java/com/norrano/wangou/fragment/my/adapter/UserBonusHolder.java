/*
 * Caches one bonus card's views, namely the status and state icons, two digit images for the
 * amount, and the title, balance, date, expire, rule and state texts, along with the adapter that
 * created the holder.
 */
package com.norrano.wangou.fragment.my.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class UserBonusHolder {

	ImageView statusIcon;
	ImageView tensIcon;
	ImageView unitsIcon;
	TextView titleText;
	TextView balanceText;
	TextView dateText;
	TextView expireText;
	TextView ruleText;
	TextView stateText;
	ImageView stateIcon;

	final UserBonusAdapter owner;

	UserBonusHolder(UserBonusAdapter adapter) {
		this.owner = adapter;
	}

}
