/*
 * Opens the goods detail screen for a tapped search row, passing "frg" 12 and the goods id read
 * from the search manager's list at the same position.
 */
package com.norrano.wangou.fragment.main;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.norrano.wangou.DetailActivity;

class SearchItemClickListener implements AdapterView.OnItemClickListener {

    final SearchFragment fragment;

    SearchItemClickListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions at or past the goods count, such as the load-more footer row, are ignored, as
        // is any tap before a search manager exists.
        if (fragment.searchManager != null && position < fragment.searchManager.getGoodsList().size()) {
            //打开商品详情页
            Intent intent = new Intent(fragment.getContext(), DetailActivity.class);
            intent.putExtra("frg", 12);
            intent.putExtra("goodsId", fragment.searchManager.getGoodsList().get(position).getGoodsId());
            fragment.startActivity(intent);
        }
    }

}
