/*
 * Handles clicks on a row's decrease button in BuyNumberAdapter by passing that row's cart item to
 * the adapter's QuantityListener, if one is set.
 */
package com.norrano.wangou.fragment.main.adapter;

import android.view.View;

import com.norrano.wangou.request.CartItem;

class BuyButtonClickListener implements View.OnClickListener {

    final BuyNumberAdapter adapter;

    private CartItem goods;

    public BuyButtonClickListener(BuyNumberAdapter adapter, CartItem goods) {
        this.adapter = adapter;
        this.goods = goods;
    }

    @Override
    public void onClick(View v) {
        // The listener is read at click time, so one set after the row was bound still receives
        // the event.
        if (this.adapter.listener != null) {
            this.adapter.listener.onItemSelected(goods);
        }
    }
}
