/*
 * Shows the cart items in a list with a checkout button and a total line. On view creation it
 * registers a callback with the CartManager singleton, fills the total text, wires the checkout
 * listener, and binds a BuyNumberAdapter over the manager's items with a QuantityListener for
 * quantity changes. updateTotals reads the item count and the total from the manager and writes
 * them into a formatted string as coloured HTML. The callback is removed in onDestroy.
 */
package com.norrano.wangou.fragment.main;

import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;
import com.norrano.wangou.R;
import com.norrano.wangou.fragment.BaseFragment;
import com.norrano.wangou.fragment.main.adapter.BuyNumberAdapter;
import com.norrano.wangou.fragment.main.adapter.QuantityListener;
import com.norrano.wangou.request.CartManager;

public class CartListFragment extends BaseFragment {
	CartManager cartManager;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_main_cart_list, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState){
		super.onViewCreated(view, savedInstanceState);

		this.cartManager = CartManager.getInstance();
		this.cartManager.addListener(callback);

		// totalText must be assigned before updateTotals, which writes into it.
		this.totalText = (TextView) view.findViewById(R.id.text_calculate);
		updateTotals();
		view.findViewById(R.id.button_checkout).setOnClickListener(clickListener);

		adapter=new BuyNumberAdapter(getContext(), cartManager.getItems());
		adapter.setListener(adapterListener);
		listView=(ListView)view.findViewById(R.id.list_cart);
		// The two true flags make Universal Image Loader pause its loading while the list scrolls
		// and while it flings.
		listView.setOnScrollListener(new PauseOnScrollListener(
				ImageLoader.getInstance(), true, true));
		listView.setAdapter(adapter);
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
	 * 更新总的商品数量和抵用金
	 */
	final void updateTotals() {
		// Both figures are read fresh from the manager each time this runs.
		int count = cartManager.getItemCount();
		long price = cartManager.getTotal();

		// The colour resources are resolved to int values and embedded into the font tags as they
		// are.
		int countHtml = getResources().getColor(R.color.main_cart_count_number_text_color);
		int priceHtml = getResources().getColor(R.color.main_cart_count_price_text_color);

		String colorTextCount = "<font color=\"" + countHtml + "\">" + count + "</font>";//改变颜色
		String colorTextPrice = "<font color=\"" + priceHtml + "\">" + price + "</font>";

		// main_cart_count takes two format arguments, the coloured count and the coloured price.
		// For a count of 3 the first is a font tag around 3, and Html.fromHtml turns the tags into
		// styled spans.
		String stringTotal = getResources().getString(R.string.main_cart_count, colorTextCount, colorTextPrice);//格式化
		this.totalText.setText(Html.fromHtml(stringTotal));//转文本
	}
	

	/**
	 * 数量更改监听器
	 */
	QuantityListener adapterListener = new CartItemActionListener(this);

	/**
	 * Registered with CartManager in onViewCreated and removed again in onDestroy.
	 */
	private Handler.Callback callback = new CartListMessageCallback(this);

	/**
	 * ListView及其适配器
	 */
	private ListView listView;
	BuyNumberAdapter adapter;

	/**
	 * 更新合计的TextView。
	 */
	private TextView totalText;

	/**
	 * 点击结算按钮监听器
	 */
	private View.OnClickListener clickListener=new CartCheckoutClickListener(this);
}
