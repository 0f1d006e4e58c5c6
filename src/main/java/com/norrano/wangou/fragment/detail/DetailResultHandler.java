/*
 * Swaps the product detail container according to the load result. Code 1 shows the index view
 * built on the shared detail manager, code 2 shows an error page, and other codes leave the
 * container as it is.
 */
package com.norrano.wangou.fragment.detail;

import android.os.Handler;
import android.os.Message;

import com.norrano.wangou.R;
import com.norrano.wangou.fragment.common.ErrorFragment;

class DetailResultHandler implements Handler.Callback {

    final DetailFragment fragment;

    DetailResultHandler(DetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                //商品详情获取成功
                IndexFragment indexFragment = new IndexFragment(fragment.detailManager);
                fragment.replaceFragment(R.id.product_detail_container,
                        indexFragment);
                break;
            case 2:
                ErrorFragment errorFragment = new ErrorFragment();
                // Retry on the error page runs whatever the fragment holds in
                // contentClickListener, so that field must be set before code 2 arrives.
                errorFragment.setOnRetryClickListener(fragment.contentClickListener);
                fragment.replaceFragment(R.id.product_detail_container,
                        errorFragment);
                break;
        }

        // Returning false lets the Handler's own handleMessage also run.
        return false;
    }
}
