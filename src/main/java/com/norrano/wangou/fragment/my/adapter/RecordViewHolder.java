package com.norrano.wangou.fragment.my.adapter;

import android.widget.FrameLayout;

/**
 * Groups the holders and frame slots used by one record row.
 */
class RecordViewHolder {
	BonusStatusHolder statusHolder = new BonusStatusHolder();
	CountdownHolder countdownHolder = new CountdownHolder();

	FrameLayout headerLayout;
	FrameLayout footerLayout;
}
