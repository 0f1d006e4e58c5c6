/*
 * When a banner on the DuoBao list is tapped, opens its link URL in WebActivity, passing the URL
 * as the "url" extra.
 */
package com.norrano.wangou.fragment.main;

import android.content.Intent;

import com.norrano.wangou.WebActivity;
import com.norrano.wangou.bean.BinnerBean;
import com.norrano.wangou.view.BannerView;

class DuoBaoBannerListener implements BannerView.OnBannerListener {
	final DuoBaoListFragment fragment;


	DuoBaoBannerListener(DuoBaoListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onBanner(BinnerBean.Banners b) {
		String url = b.getLinkUrl();
		Intent i = new Intent(fragment.getContext(), WebActivity.class);
		i.putExtra("url", url);
		fragment.startActivity(i);
	}
}
