/*
 * Caches one product history row: the two frame layouts that getView toggles between, and the
 * sub-holders for the drawn and pending views, both created in the constructor with the same
 * adapter.
 */
package com.norrano.wangou.fragment.detail.adapter;

import android.widget.FrameLayout;

class ProductHistoryHolder {

    final ProductHistoryAdapter adapter;

    WinnerInfoHolder openedHolder;

    CountdownStatusHolder pendingHolder;

    FrameLayout openedLayout;  //中奖信息布局
    FrameLayout pendingLayout; //期次信息布局

    ProductHistoryHolder(ProductHistoryAdapter producthistoryadapter)
    {
        adapter = producthistoryadapter;
        openedHolder = new WinnerInfoHolder(adapter);
        pendingHolder = new CountdownStatusHolder(adapter);
    }
}
