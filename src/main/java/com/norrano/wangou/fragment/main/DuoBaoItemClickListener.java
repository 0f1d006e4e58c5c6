/*
 * Opens DetailActivity for the goods at the tapped grid position, passing its goods id and a frg
 * value of 12.
 */
package com.norrano.wangou.fragment.main;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.norrano.wangou.DetailActivity;

class DuoBaoItemClickListener implements AdapterView.OnItemClickListener {
    final DuoBaoListFragment fragment;

    DuoBaoItemClickListener(DuoBaoListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Positions outside the loaded goods list are ignored; with 10 goods loaded, a position of
        // 10 or -1 opens nothing.
        if (position >= 0 && position < fragment.dataSource.getGoods().size()) {
            Intent intent = new Intent(fragment.getContext(), DetailActivity.class);
            intent.putExtra("frg", 12);
            intent.putExtra("goodsId", fragment.dataSource.getGoods().get(position).getGoodsId());
            fragment.startActivity(intent);
        }
    }
}
