/*
 * Holds the three alternative row containers and a ready-made sub-holder for each, so
 * StatusActivityAdapter rebinds a recycled row without repeated view lookups.
 */
package com.norrano.wangou.fragment.my.adapter;

import android.widget.FrameLayout;

/** 专区商品列表项对象容器 */
class ActivityViewHolder {
	
	FrameLayout winnerLayout;
	FrameLayout countdownLayout;
	FrameLayout sellingLayout;
	WinnerViewHolder winnerHolder = new WinnerViewHolder();
	CountdownViewHolder countdownHolder = new CountdownViewHolder();
	SellingViewHolder sellingHolder = new SellingViewHolder(); 
}
