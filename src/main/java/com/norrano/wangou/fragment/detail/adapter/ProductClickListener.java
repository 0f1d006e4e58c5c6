/*
 * Forwards a tap on a winner's nickname to ProductHistoryAdapter's itemClickListener when one is
 * set, passing the bean's user id as the id argument, a null parent and position 0; with no
 * listener the tap is ignored.
 */
package com.norrano.wangou.fragment.detail.adapter;

import android.view.View;

import com.norrano.wangou.bean.ProductHistoryActivityVoBean;

class ProductClickListener implements View.OnClickListener {
    private ProductHistoryActivityVoBean bean;
    final ProductHistoryAdapter adapter;

    ProductClickListener(ProductHistoryAdapter producthistoryadapter, ProductHistoryActivityVoBean producthistoryactivityvobean)
    {
        adapter = producthistoryadapter;
        bean = producthistoryactivityvobean;
    }

    @Override
    public void onClick(View view)
    {
        if(adapter.itemClickListener != null)
        {
            adapter.itemClickListener.onItemClick(null, view, 0, bean.getUserId());
            return;
        } else
        {
            return;
        }
    }
}
