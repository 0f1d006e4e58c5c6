/*
 * Forwards the adapter's quantity and selection callbacks for cart rows to the list fragment's
 * cart manager; each callback makes one cart-manager call with the item as given and adds no
 * checks of its own.
 */
package com.norrano.wangou.fragment.main;

import com.norrano.wangou.fragment.main.adapter.QuantityListener;
import com.norrano.wangou.request.CartItem;

class CartItemActionListener implements QuantityListener {

    final CartListFragment fragment;

    CartItemActionListener(CartListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onQuantityIncreased(CartItem item) {
        fragment.cartManager.decreaseItem(item);
    }

    @Override
    public void onQuantityDecreased(CartItem item) {
        fragment.cartManager.adjustItemCount(item);
    }

    @Override
    public void onQuantityChanged(CartItem item, int newQuantity) {
        // The new quantity is passed through unchanged, so zero or negative values reach
        // setItemCount as they are.
        fragment.cartManager.setItemCount(item, newQuantity);
    }

    @Override
    public void onItemSelected(CartItem item) {
        fragment.cartManager.removeItem(item);
    }

}
