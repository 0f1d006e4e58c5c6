/*
 * Puts a loading page into the product detail container, then asks the detail manager to load the
 * activity again. The detail result handler later replaces that same container with the content or
 * an error page.
 */
package com.norrano.wangou.fragment.detail;

import android.view.View;

import com.norrano.wangou.R;
import com.norrano.wangou.fragment.common.LoadingFragment;

class DetailReloadClickListener implements View.OnClickListener {

    final DetailFragment fragment;

    DetailReloadClickListener(DetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        LoadingFragment loadingFragment = new LoadingFragment();
        fragment.replaceFragment(R.id.product_detail_container,
                loadingFragment);
        fragment.detailManager.loadActivity();
    }
}
