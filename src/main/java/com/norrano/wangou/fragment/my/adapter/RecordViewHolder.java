/*
 * Groups a winner holder and a countdown holder, both created up front, with the header and footer
 * frames of one record row.
 */
package com.norrano.wangou.fragment.my.adapter;

import android.widget.FrameLayout;

class RecordViewHolder {
	WinnerViewHolder statusHolder = new WinnerViewHolder();
	CountdownViewHolder countdownHolder = new CountdownViewHolder();

	FrameLayout headerLayout;
	FrameLayout footerLayout;
}
