/*
 * Shows a web page in a WebView, under a navigation bar titled from main_discovery_title and
 * inside a SwipeRefreshLayout. onViewCreated adds the navigation fragment, sets the refresh
 * listener, enables JavaScript and calls loadPage. loadPage loads the URL returned by
 * getDiscoveryUrl and installs a WebChromeClient and a WebViewClient built around this fragment.
 */
package com.norrano.wangou.fragment.main;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.norrano.wangou.R;
import com.norrano.wangou.config.Config;
import com.norrano.wangou.fragment.BaseFragment;
import com.norrano.wangou.fragment.common.NavigationFragment;

public class DiscoveryFragment extends BaseFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_main_discovery, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState){
		super.onViewCreated(view, savedInstanceState);

		NavigationFragment fragment = new NavigationFragment();
		fragment.setShowHelp(false);
		fragment.setTitle(getResources().getString(R.string.main_discovery_title));
		addFragment(R.id.fly_main_discovery_nav, fragment);

		refreshLayout=(SwipeRefreshLayout)view.findViewById(R.id.layout_refresh);
		refreshLayout.setOnRefreshListener(refreshListener);
		webView = (WebView) view.findViewById(R.id.webview_timeline);
		// JavaScript is enabled before loadPage so that it applies to the first page load.
		webView.getSettings().setJavaScriptEnabled(true);

		loadPage();
	}

	/**
	 * 加载页面
	 */
	final void loadPage() {
		// loadPage sets both clients each time it is called, right after starting the load.
		webView.loadUrl(getDiscoveryUrl());
		webView.setWebChromeClient(webChromeClient);
		webView.setWebViewClient(webViewClient);
	}


	/**
	 * 获取发现页面URL
	 */
	final String getDiscoveryUrl() {
		// Returns a fixed configuration value, so every load uses the same address.
		return Config.RequestUrls.s_html_discovery;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	/**
	 * WebView
	 */
	private WebView webView;

	SwipeRefreshLayout refreshLayout;

	/**
	 * 管理异步消息。
	 */
	private Handler handler=new DiscoveryHandler(this);

	/**
	 * WebView的WebViewClient
	 */
	private WebViewClient webViewClient = new DiscoveryWebViewClient(this);

	/**
	 * WebView的WebChromeClient
	 */
	private WebChromeClient webChromeClient = new DiscoveryProgressClient(this);

	/**
	 * Receives pull-to-refresh gestures from refreshLayout, which is wired in onViewCreated.
	 */
	private SwipeRefreshLayout.OnRefreshListener refreshListener=new DiscoveryRefreshListener(this);
}
