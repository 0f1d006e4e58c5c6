/*
 * Holds the two text views of a deal detail row so getView looks them up only once.
 */
package com.norrano.wangou.fragment.my.adapter;

import android.widget.TextView;

class DealDetailViewHolder {

	TextView createTimeText;
	TextView descriptionText;
}
