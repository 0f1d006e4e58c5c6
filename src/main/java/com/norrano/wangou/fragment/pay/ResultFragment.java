/*
 * Shows the payment result screen that PayResultCallback swaps in. It adds a NavigationFragment
 * titled from change_title whose back action, like the close button, selects tab 0 and finishes
 * the activity. The my-orders button switches to tab 4 and opens MyActivity.
 */
package com.norrano.wangou.fragment.pay;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norrano.wangou.R;
import com.norrano.wangou.fragment.BaseFragment;
import com.norrano.wangou.fragment.common.NavigationFragment;

public class ResultFragment extends BaseFragment{
	
	/**
	 * Back on the navigation bar does the same as the close button.
	 */
	private View.OnClickListener homeListener=new ResultHomeClickListener(this);
	
	private View.OnClickListener closeListener=new ResultCloseClickListener(this);
	
	private View.OnClickListener myOrdersListener=new ResultMyOrdersClickListener(this);
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View orderResultView = inflater.inflate(R.layout.fragment_pay_result, container, false);
		return orderResultView;
	}
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		NavigationFragment NavFragment = new NavigationFragment();
		String tip = this.getResources().getString(R.string.change_title);
		// Title and back listener are set on the instance before it is added into
		// order_result_navfrg.
		NavFragment.setTitle(tip);
		NavFragment.setBackClickListener(homeListener);
		this.addFragment(R.id.order_result_navfrg, NavFragment);
        
		view.findViewById(R.id.order_result_close).setOnClickListener(closeListener);
		
		view.findViewById(R.id.order_result_myorders).setOnClickListener(myOrdersListener);
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
