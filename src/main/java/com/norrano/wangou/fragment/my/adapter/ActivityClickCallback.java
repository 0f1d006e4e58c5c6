package com.norrano.wangou.fragment.my.adapter;

import android.view.View;

/** 点击事件回调 */
public interface ActivityClickCallback {

	/** 获奖信息 */
	void onLuckyInfoClick(View view, int pos);
	/** 分享 */
	void onShareClick(View view, int pos);	
	/** 详情 */
	void onDetailClick(View view, int pos);	
	/** 立即一元夺宝 */
	void onBuyClick(View view, int pos);
	
}
