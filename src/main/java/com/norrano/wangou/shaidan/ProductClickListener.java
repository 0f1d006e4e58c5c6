/*
 * Opens DetailActivity for the product of the share shown on the details screen. It passes that
 * product id as "goodsId" and 12 as "frg", and does nothing while shareVo is null.
 */
package com.norrano.wangou.shaidan;

import android.content.Intent;
import android.view.View;

import com.norrano.wangou.DetailActivity;

//跳转商品
class ProductClickListener implements View.OnClickListener {
	final EvlauateDetailsActivity activity;

	ProductClickListener(EvlauateDetailsActivity evlauateDetailsActivity) {
		activity=evlauateDetailsActivity;
	}

	@Override
	public void onClick(View v) {
		if(activity.shareVo!=null){	
		Intent intent=new Intent(activity,DetailActivity.class);
		intent.putExtra("frg", 12);
		intent.putExtra("goodsId", activity.shareVo.getProductId());
		activity.startActivity(intent);	
		}
	}
}
