/*
 * Click handler for the index page's evaluate entry: starts EvlauateShareActivity and passes the
 * id of the current activity's product as the goodsId extra.
 */
package com.norrano.wangou.fragment.detail;

import android.content.Intent;
import android.view.View;

import com.norrano.wangou.shaidan.EvlauateShareActivity;

class EvaluateClickListener implements View.OnClickListener {
    final IndexFragment fragment;

    EvaluateClickListener(final IndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(fragment.getContext(), EvlauateShareActivity.class);
        intent.putExtra("goodsId", fragment.detailModel.getActivity().getProductVo().getId());
        fragment.startActivity(intent);
    }
}
