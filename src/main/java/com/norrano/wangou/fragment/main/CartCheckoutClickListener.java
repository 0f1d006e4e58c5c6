/*
 * Checkout button handler: ignores taps while the cart list has no adapter or no goods, then sends
 * logged-in members to payment and everyone else to login.
 */
package com.norrano.wangou.fragment.main;

import android.content.Intent;
import android.view.View;

import com.norrano.wangou.LoginActivity;
import com.norrano.wangou.PayActivity;
import com.norrano.wangou.request.MemberManager;

class CartCheckoutClickListener implements View.OnClickListener {

    final CartListFragment fragment;

    CartCheckoutClickListener(CartListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The adapter stays null until the cart list callback handles its first cart-update
        // message, so a tap before that does nothing.
        if (fragment.adapter == null || fragment.adapter.getGoods().isEmpty()) {
            //没有数据就不进入
            return ;
        }

        if (MemberManager.getInstance().isLoggedIn()) {
            //已经登录直接支付
            Intent intent = new Intent(fragment.getContext(), PayActivity.class);
            fragment.startActivity(intent);
        } else {
            //去登录
            Intent intent = new Intent(fragment.getContext(), LoginActivity.class);
            fragment.startActivity(intent);
        }
    }
}
