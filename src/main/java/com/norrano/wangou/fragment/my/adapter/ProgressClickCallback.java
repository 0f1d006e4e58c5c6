package com.norrano.wangou.fragment.my.adapter;

import android.view.View;

/** 点击事件回调 */
public interface ProgressClickCallback {
	/** 详情 */
	void onDetailClick(View view, int pos);	
	/** 立即一元夺宝 */
	void onBuyClick(View view, int pos);	
}
