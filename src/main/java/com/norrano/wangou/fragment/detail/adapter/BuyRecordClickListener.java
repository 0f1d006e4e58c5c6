/*
 * Forwards a nickname tap to the adapter's itemClickListener when one is set, passing the record's
 * user id as the id argument, a null parent and position 0.
 */
package com.norrano.wangou.fragment.detail.adapter;

import android.view.View;

import com.norrano.wangou.bean.BuyRecordVoBean;

class BuyRecordClickListener implements View.OnClickListener {
    private BuyRecordVoBean bean;
    final BuyRecordAdapter adapter;

    BuyRecordClickListener(BuyRecordAdapter buyrecordadapter, BuyRecordVoBean buyrecordvobean)
    {
        adapter = buyrecordadapter;
        bean = buyrecordvobean;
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
