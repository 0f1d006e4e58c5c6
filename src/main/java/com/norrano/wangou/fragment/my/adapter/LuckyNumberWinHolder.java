/*
 * Caches the views of one winning-entry row: the product image, the info texts, the option row
 * that opens the dialog, and the overlay with the icon and text that LuckyNumberWinAdapter shows
 * for statuses 4 and 6.
 */
package com.norrano.wangou.fragment.my.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

class LuckyNumberWinHolder {

	ImageView productImage;
	TextView periodText;
	TextView nameText;
	TextView limitText;
	TextView luckyOrderText;
	TextView luckyNumberText;
	TextView openDateText;
	TextView statusDescText;
	TextView statusText;
	TextView detailText;
	
	LinearLayout actionRow;
	RelativeLayout overlay;
	ImageView overlayIcon;
	TextView overlayText;
}
