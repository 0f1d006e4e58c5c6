/*
 * Opens the goods detail screen for a tapped XinPing row, sending "frg" 12 and the goods id from
 * the model's list at that position.
 */
package com.norrano.wangou.fragment.main;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.norrano.wangou.DetailActivity;

class XinPingItemClickListener implements AdapterView.OnItemClickListener {

    final XinPingFragment fragment;

    XinPingItemClickListener(XinPingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Needs a loaded model and skips positions at or past the goods count, such as a load-more
        // footer row.
        if (fragment.model != null && position < fragment.model.getGoods().size()) {
            //打开商品详情页
            Intent intent = new Intent(fragment.getContext(), DetailActivity.class);
            intent.putExtra("frg", 12);
            intent.putExtra("goodsId", fragment.model.getGoods().get(position).getGoodsId());
            fragment.startActivity(intent);
        }
    }
}
