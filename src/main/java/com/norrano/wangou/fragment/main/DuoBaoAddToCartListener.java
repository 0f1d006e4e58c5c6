/*
 * Goods-click handler for the DuoBao list that adds the clicked goods to the shared cart, then
 * plays the cart animation from the tapped image toward the cart view held by CartManager.
 */
package com.norrano.wangou.fragment.main;

import android.view.View;
import android.widget.ImageView;

import com.norrano.wangou.bean.GoodsVoBean;
import com.norrano.wangou.fragment.main.adapter.OnGoodsClickListener;
import com.norrano.wangou.request.CartManager;
import com.norrano.wangou.view.CartAnim;

class DuoBaoAddToCartListener implements OnGoodsClickListener {
		final DuoBaoListFragment fragment;

		DuoBaoAddToCartListener(DuoBaoListFragment fragment) {
			this.fragment = fragment;
		}

		@Override
		public void onGoodsClick(View view, GoodsVoBean bean) {
			CartManager.getInstance().addGoods(bean);
			// The cast requires the clicked view to be an ImageView.
			new CartAnim(fragment.getActivity()).exectueAnim((ImageView) view, CartManager.getInstance().view);
		}
	}
