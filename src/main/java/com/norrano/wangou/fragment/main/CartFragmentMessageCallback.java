/*
 * Switches the cart tab between its list and empty views in the cart_layout_id container; each
 * child fragment is created on first need and kept on the cart fragment, so later switches reuse
 * the same instance.
 */
package com.norrano.wangou.fragment.main;

import android.os.Handler;
import android.os.Message;

import com.norrano.wangou.R;

class CartFragmentMessageCallback implements Handler.Callback {

    final CartFragment fragment;

    CartFragmentMessageCallback(CartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 17792: {
                //显示购物车列表
                if (fragment.listFragment == null) {
                    fragment.listFragment = new CartListFragment();
                }
                fragment.replaceFragment(R.id.cart_layout_id, fragment.listFragment);
                break;
            }

            case 17793: {
                //显示购物车为空
                if (fragment.emptyFragment == null) {
                    fragment.emptyFragment = new CartEmptyFragment();
                }
                fragment.replaceFragment(R.id.cart_layout_id, fragment.emptyFragment);
                break;
            }
        }

        // Returning false lets the Handler's own handleMessage run after this callback as well.
        return false;
    }
}
