package com.norrano.wangou.fragment.main.adapter;

import android.view.View;

import com.norrano.wangou.bean.GoodsVoBean;

/**
 * 夺宝区商品Item点击事件监听
 * 
 */
public interface OnGoodsClickListener {
	/**
	 * 点击事件
	 * 
	 * @param view View点击事件
	 * @param bean 商品数据
	 */
	void onGoodsClick(View view, GoodsVoBean bean);
}
