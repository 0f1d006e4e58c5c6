package com.norrano.wangou.fragment.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norrano.wangou.R;
import com.norrano.wangou.fragment.BaseFragment;

/**
 * 购物车为空：按钮回到第一个标签页
 */
public class CartEmptyFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main_cart_empty, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.btn_main_cart_empty_goto).setOnClickListener(new CartEmptyClickListener(this));
    }
}
