/*
 * Forwards a buy button click in GoodsProgressAdapter to the adapter's GoodsActionListener,
 * passing the cell's image view and the goods bound when the cell was last drawn.
 */
package com.norrano.wangou.fragment.main.adapter;

import android.view.View;

import com.norrano.wangou.bean.GoodsVoBean;

class GoodsProgressClickListener implements View.OnClickListener {

    private GoodsVoBean goods;

    private GoodsProgressViewHolder holder;

    final GoodsProgressAdapter adapter;

    public GoodsProgressClickListener(GoodsProgressAdapter adapter, GoodsVoBean goods, GoodsProgressViewHolder holder) {
        this.adapter = adapter;
        this.goods = goods;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Does nothing while no listener is set; the holder's image view is passed on, not the
        // clicked button.
        if (this.adapter.listener != null)
            this.adapter.listener.onAction(holder.image, goods);
    }
}
