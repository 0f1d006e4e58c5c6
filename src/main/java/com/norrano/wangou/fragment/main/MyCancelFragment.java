/*
 * Shows the logged-out header of the "My" page and wires its QQ login button and the
 * my_cancel_button to listener objects that hold this fragment.
 */
package com.norrano.wangou.fragment.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norrano.wangou.R;
import com.norrano.wangou.fragment.BaseFragment;

/**
 * 
 * 描述：未登录
 */
public class MyCancelFragment extends BaseFragment {

	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_my_cancel_layout, container, false);
	}

	@Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Both ids must exist in fragment_my_cancel_layout, or findViewById returns null here.
		view.findViewById(R.id.my_login_qq).setOnClickListener(new MyCancelLoginClickListener(this));
		view.findViewById(R.id.my_cancel_button).setOnClickListener(new MyCancelUserClickListener(this));
	}
	
	@Override
    public void onDestroy() {
	    super.onDestroy();
    }

}
