/*
 * Add-to-cart action for the XinPing grid: the goods always go into the shared cart, and only when
 * the fragment's model exists does an animation run from the tapped image to the model's content
 * view.
 */
package com.norrano.wangou.fragment.main;

import android.view.View;
import android.widget.ImageView;

import com.norrano.wangou.bean.GoodsVoBean;
import com.norrano.wangou.fragment.main.adapter.GoodsGridActionListener;
import com.norrano.wangou.request.CartManager;
import com.norrano.wangou.view.CartAnim;

class XinPingCartListener implements GoodsGridActionListener {

    final XinPingFragment fragment;

    XinPingCartListener(XinPingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAction(View view, GoodsVoBean bean) {
        //更新数据
        CartManager.getInstance().addGoods(bean);

        if (fragment.model != null) {
            CartAnim anim = new CartAnim(fragment.getActivity());
            anim.exectueAnim((ImageView) view, fragment.model.getContentView());
        }
    }
}
