/*
 * Fragment that shows a NewGoodsLoader's goods in a swipe-refreshable list with a load-more
 * footer. It wires everything up only when it is built with a loader. onViewCreated subscribes a
 * message callback to the loader, builds the adapter over the loader's goods, and attaches the
 * click, scroll and refresh listeners; onDestroy unsubscribes. The helper listener objects receive
 * this fragment and reach its package-visible fields, such as adapter, footerView and listView.
 */
package com.norrano.wangou.fragment.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;
import com.norrano.wangou.R;
import com.norrano.wangou.fragment.BaseFragment;
import com.norrano.wangou.fragment.main.adapter.GoodsGridAdapter;
import com.norrano.wangou.fragment.main.adapter.GoodsGridActionListener;
import com.norrano.wangou.request.NewGoodsLoader;
import com.norrano.wangou.view.MoreView;

@SuppressLint("ValidFragment")
public class XinPingFragment extends BaseFragment {

	GoodsGridAdapter adapter;
	MoreView footerView;
	/**
	 * Null when the fragment is created with the no-argument constructor, in which case
	 * onViewCreated leaves the view unwired.
	 */
	NewGoodsLoader model;
	SwipeRefreshLayout refreshLayout;
	ListView listView;
	/**
	 * Display height in pixels, read once in onCreate from the activity's default display.
	 */
	private int screenHeight;

	private AdapterView.OnItemClickListener itemClickListener = new XinPingItemClickListener(this);

	// 滚动不加载图片
	PauseOnScrollListener scrollListener = new XinPingScrollListener(this, ImageLoader.getInstance(), true, true);

	public XinPingFragment() {
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
	}

	public XinPingFragment(NewGoodsLoader model) {
		this.model = model;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenHeight = metrics.heightPixels;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.home_list_page, container, false);

	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Without a loader, the view gets no adapter or listeners, and refreshLayout and listView
		// stay null.
		if (model == null)
			return;

		// The callback is registered here and removed in onDestroy, so it is tied to the
		// fragment's lifetime rather than to each view.
		model.addListener(messageCallback);
		refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.home_list_page_refresh);
		listView = (ListView) view.findViewById(R.id.home_list_page_grid);

		// The footer is added only while more pages exist; it is reused across view rebuilds
		// unless it is still attached to an earlier list, in which case a new one is created.
		if (model.getHasMore()) {
			if (footerView == null || footerView.getParent() != null) {
				footerView = new MoreView(getContext());
			}
			listView.addFooterView(footerView);
		}

		// The adapter wraps the loader's goods list as returned, and goods actions from the
		// adapter go to XinPingCartListener.
		adapter = new GoodsGridAdapter(getContext(), model.getGoods());
		adapter.setListener(adapterUpdateListener);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(itemClickListener);
		listView.setOnScrollListener(scrollListener);
		refreshLayout.setOnRefreshListener(refreshListener);
	}

	// 列表刷新
	private SwipeRefreshLayout.OnRefreshListener refreshListener = new XinPingRefreshListener(this);

	private GoodsGridActionListener adapterUpdateListener = new XinPingCartListener(this);

	private Handler.Callback messageCallback = new XinPingMessageCallback(this);

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (model != null) {
			model.removeListener(messageCallback);
		}
	}
}
