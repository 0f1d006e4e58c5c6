/*
 * Holds the status text view shown while a product history row is still counting down.
 */
package com.norrano.wangou.fragment.detail.adapter;

import android.widget.TextView;

class CountdownStatusHolder {
    TextView statusView;  //期次
    final ProductHistoryAdapter adapter;

    CountdownStatusHolder(ProductHistoryAdapter producthistoryadapter)
    {
        adapter = producthistoryadapter;

    }
}
