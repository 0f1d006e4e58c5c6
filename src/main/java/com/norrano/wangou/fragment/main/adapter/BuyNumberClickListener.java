/*
 * Click handler for a row's quantity field that turns on focusable-in-touch-mode, so the field can
 * take focus for typing.
 */
package com.norrano.wangou.fragment.main.adapter;

import android.view.View;
import android.widget.EditText;

class BuyNumberClickListener implements View.OnClickListener {

    final BuyNumberAdapter adapter;
    private QuantityViewHolder holder;

    public BuyNumberClickListener(BuyNumberAdapter adapter, QuantityViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The clicked view is the quantity EditText this listener was set on.
        EditText editText = (EditText) v;
        editText.setFocusableInTouchMode(true);
    }
}
