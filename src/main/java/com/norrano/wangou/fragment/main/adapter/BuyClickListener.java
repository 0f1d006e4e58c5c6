/*
 * Passes a buy-button tap to the GoodsListAdapter's OnGoodsClickListener along with the row's
 * image view and its GoodsVoBean, and ignores the tap when no listener is set.
 */
package com.norrano.wangou.fragment.main.adapter;

import android.view.View;

import com.norrano.wangou.bean.GoodsVoBean;

/**
 * 购买按钮点击事件响应
 *
 */
class BuyClickListener implements View.OnClickListener {
	private GoodsVoBean bean;
	private GoodsViewHolder holder;
	final GoodsListAdapter adapter;

	public BuyClickListener(GoodsListAdapter adapter,GoodsVoBean bean, GoodsViewHolder holder) {
		this.adapter = adapter;
		this.bean = bean;
		this.holder = holder;
	}

	@Override
	public void onClick(View view) {
		if (adapter.itemClickListener != null) {// 回调点击Item监听函数
			adapter.itemClickListener.onGoodsClick(holder.image, bean);
		}
	}
}
