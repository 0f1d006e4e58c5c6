/*
 * Caches the drawn-result container's views in a StatusActivityAdapter row, bound when the status
 * is 4 and the open status is 1.
 */
package com.norrano.wangou.fragment.my.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class WinnerViewHolder {

	ImageView winnerImage;
	TextView issueText;
	TextView nameText;
	TextView priceText;
	TextView detailButton;
	TextView orderNumText;
	TextView shareButton;
	TextView winnerNameText;
	TextView luckyNumberText;
	TextView openDateText;
	
}
