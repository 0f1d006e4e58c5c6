/*
 * Caches the views of one results row so ActivityListAdapter looks them up once per inflated view
 * and reuses them through the view's tag; openedLayout and unopenedLayout are the two alternative
 * sections that the draw status switches between.
 */
package com.norrano.wangou.fragment.main.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrano.wangou.view.MarqueeTextView;
import com.norrano.wangou.view.TimerTextView;

 class ActivityViewHolder {
	ImageView image;

	TextView title;
	TextView countdownLabel;

	LinearLayout openedLayout;
	LinearLayout unopenedLayout;
	TextView periodText;
	TextView luckyUserText;
	TextView luckyOrderText;
	TextView luckyNumberText;
	MarqueeTextView openDateText;
	TimerTextView countdownTimer;
	
	ImageView specialBadge;
	final ActivityListAdapter adapter;
	
	ActivityViewHolder(ActivityListAdapter adapter) {
		this.adapter = adapter;
	}
}
