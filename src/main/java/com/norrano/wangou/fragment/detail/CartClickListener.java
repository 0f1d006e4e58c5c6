/*
 * Click handler that runs a CartAnim from the detail manager's content view, cast to ImageView,
 * toward its title view, then passes the detail manager's activity to
 * buyRecordManager.addActivity.
 */
package com.norrano.wangou.fragment.detail;

import android.view.View;
import android.widget.ImageView;

import com.norrano.wangou.view.CartAnim;

class CartClickListener implements View.OnClickListener {
    final BottomState1Fragment fragment;

    CartClickListener(final BottomState1Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        CartAnim cartAnim = new CartAnim(fragment.getActivity());
        cartAnim.exectueAnim((ImageView) fragment.detailManager.contentView, fragment.detailManager.titleView);
        fragment.buyRecordManager.addActivity(fragment.detailManager.getActivity());
    }
}
