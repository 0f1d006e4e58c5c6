package com.norrano.wangou.fragment.main.adapter;

import android.view.View;

/**
 * 揭晓结果Item点击事件监听
 * 
 */
public interface OnActivityClickListener {
	/**
	 * 点击事件
	 * 
	 * @param view
	 *            View点击事件
	 * @param position
	 *            商品所在位置
	 */
	void onItemClick(View view, int position);
}
