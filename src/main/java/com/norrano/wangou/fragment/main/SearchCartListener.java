/*
 * Add-to-cart action for search results: only when the search manager offers a target view do the
 * goods go into the shared cart and an animation run from the tapped image to that view.
 */
package com.norrano.wangou.fragment.main;

import android.view.View;
import android.widget.ImageView;

import com.norrano.wangou.bean.GoodsVoBean;
import com.norrano.wangou.fragment.main.adapter.GoodsActionListener;
import com.norrano.wangou.request.CartManager;
import com.norrano.wangou.view.CartAnim;

class SearchCartListener implements GoodsActionListener {

    final SearchFragment fragment;

    SearchCartListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAction(View view, GoodsVoBean bean) {
        //动画下落
        View target = fragment.searchManager.getView();
        if (target != null) {
            //更新数据
            CartManager.getInstance().addGoods(bean);
            //更新动画
            CartAnim anim = new CartAnim(fragment.getActivity());
            // The tapped view must be an ImageView, or this cast fails.
            anim.exectueAnim((ImageView) view, target);
        }
    }
}
