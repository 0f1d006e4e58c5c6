/*
 * Hosts the shopping cart: adds a navigation bar titled from main_cart_title, then places either
 * the empty-cart fragment or the cart list fragment in cart_layout_id. The choice depends on
 * whether the CartManager item list is null or empty at the moment the view is created. A
 * Handler.Callback is registered with the shared CartManager and removed in onDestroy.
 */
package com.norrano.wangou.fragment.main;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norrano.wangou.R;
import com.norrano.wangou.fragment.BaseFragment;
import com.norrano.wangou.fragment.common.NavigationFragment;
import com.norrano.wangou.request.CartItem;
import com.norrano.wangou.request.CartManager;

import java.util.List;

/**
 * 购物车界面
 */
public class CartFragment extends BaseFragment {
	private CartManager cartManager;


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_main_cart, container, false);
	}

	CartEmptyFragment emptyFragment;
	CartListFragment listFragment;

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState){
		super.onViewCreated(view, savedInstanceState);

		// The manager comes from getInstance, and the callback added here is paired with
		// removeListener in onDestroy.
		this.cartManager = CartManager.getInstance();
		this.cartManager.addListener(callback);

		NavigationFragment fragment = new NavigationFragment();
		fragment.setShowHelp(false);
		fragment.setTitle(getResources().getString(R.string.main_cart_title));
		addFragment(R.id.fly_main_cart_nav, fragment);

		List<CartItem> items = cartManager.getItems();

		// A null list and an empty list are treated alike: both show the empty-cart fragment.
		if (items == null ||items.size()==0){

			// The child fragments are kept in fields and reused if the view is created again on
			// the same instance.
			if(this.emptyFragment == null){
				this.emptyFragment = new CartEmptyFragment();
			}
			addFragment(R.id.cart_layout_id, this.emptyFragment);

		}

		else {

			if (this.listFragment == null) {
				this.listFragment = new CartListFragment();
			}
			addFragment(R.id.cart_layout_id, this.listFragment);
		}

	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState){
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		this.cartManager.removeListener(this.callback);
	}




	/**
	 * Initialized along with the other instance fields, so it is already non-null when
	 * onViewCreated registers it.
	 */
	private Handler.Callback callback = new CartFragmentMessageCallback(this);

}
