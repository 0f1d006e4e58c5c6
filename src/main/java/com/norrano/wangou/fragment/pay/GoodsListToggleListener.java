/*
 * Shows or hides the goods list on each click and sets the arrow image to match.
 */
package com.norrano.wangou.fragment.pay;

import android.view.View;

import com.norrano.wangou.R;

class GoodsListToggleListener implements View.OnClickListener{
	final OrderFragment fragment;
	GoodsListToggleListener(OrderFragment fragment){
		this.fragment = fragment;
	}
	@Override
	public void onClick(View v) {
		fragment.goodsList.setVisibility(fragment.goodsList.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
		// Visibility is read after the toggle, so a list that was just hidden gets show_up.
		fragment.goodsArrow.setImageResource(fragment.goodsList.getVisibility() == View.GONE ? R.drawable.show_up : R.drawable.show_down);
	}
}
