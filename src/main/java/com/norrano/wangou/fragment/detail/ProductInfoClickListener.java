/*
 * Tapping the product info row opens DetailActivity with frg 13 and the id of the current
 * activity's product, which is read when the row is clicked.
 */
package com.norrano.wangou.fragment.detail;

import android.content.Intent;
import android.view.View;

import com.norrano.wangou.DetailActivity;

class ProductInfoClickListener implements View.OnClickListener {
    final IndexFragment fragment;

    ProductInfoClickListener(final IndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(fragment.getContext(), DetailActivity.class);
        intent.putExtra("frg", 13);
        intent.putExtra("productId", fragment.detailModel.getActivity().getProductVo().getId());
        fragment.startActivity(intent);
    }
}
