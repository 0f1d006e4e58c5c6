/*
 * Button on the empty-cart screen; a tap asks the shared TabNotifier singleton to select the first
 * tab, index 0.
 */
package com.norrano.wangou.fragment.main;

import android.view.View;

class CartEmptyClickListener implements View.OnClickListener {

    final CartEmptyFragment fragment;

    CartEmptyClickListener(CartEmptyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        //切换到第一个标签页
        TabNotifier.getInstance().selectTab(0);
    }
}
