/*
 * Keeps the cart list fragment's adapter in step with the cart manager: update messages build the
 * adapter on first use and afterwards only swap in the current items, while the totals message
 * recomputes prices through the fragment.
 */
package com.norrano.wangou.fragment.main;

import android.os.Handler;
import android.os.Message;

import com.norrano.wangou.fragment.main.adapter.BuyNumberAdapter;

class CartListMessageCallback implements Handler.Callback {

    final CartListFragment fragment;

    CartListMessageCallback(CartListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 17792:
            case 17794: {
                //更新购物车
                if (fragment.adapter == null) {
                    // The listener is attached only when the adapter is created; later updates
                    // keep the same adapter and listener.
                    fragment.adapter = new BuyNumberAdapter(fragment.getContext(), fragment.cartManager.getItems());
                    fragment.adapter.setListener(fragment.adapterListener);
                } else {
                    fragment.adapter.setGoods(fragment.cartManager.getItems());
                }
                break;
            }

            case 17795: {
                //更新价格，总计等
                fragment.updateTotals();
                break;
            }
        }

        return false;
    }

}
