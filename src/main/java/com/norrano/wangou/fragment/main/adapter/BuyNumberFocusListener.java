/*
 * Logs each focus change of a row's quantity field, together with the row position stored in its
 * tag, without changing any state.
 */
package com.norrano.wangou.fragment.main.adapter;

import android.util.Log;
import android.view.View;
import android.widget.EditText;

class BuyNumberFocusListener implements View.OnFocusChangeListener {

    final BuyNumberAdapter adapter;
    private QuantityViewHolder holder;

    public BuyNumberFocusListener(BuyNumberAdapter adapter, QuantityViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        EditText editText = (EditText) v;
        // The tag is the position set in BuyNumberAdapter.getView, so the log shows which row
        // gained or lost focus.
        Log.d("foucs", hasFocus + "------>" + v.getTag());
    }
}
