/*
 * Web page screen with a title bar. onCreate reads the url extra, adds a navigation fragment with
 * help shown and a fixed title, enables JavaScript on the WebView and calls loadPage. loadPage
 * starts loading the url and attaches a default chrome client together with the activity's own
 * WebViewClient.
 */
package com.norrano.wangou;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.norrano.wangou.fragment.common.NavigationFragment;
import com.norrano.wangou.util.Logger;

public class ShiShicaiWebActivity extends BaseActivity {
	private String url;
	private SwipeRefreshLayout refreshLayout;
	private WebView webView;
	private WebViewClient webViewClient = new ShiShicaiWebViewClient(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shishicai_web);

		Intent intent = getIntent();
		Bundle bundle = intent.getExtras();
		url = bundle.getString("url");
		
		Logger.debug(getClass(), "时时彩显示的地址-->" + url);

		NavigationFragment shishicai = new NavigationFragment();
		shishicai.setShowHelp(true);
		shishicai.setTitle(getResources().getString(R.string.title_shishicai));
		addFragment(R.id.ll_shishicai_title, shishicai);
		
		webView = (WebView)findViewById(R.id.web_shishicai);
		// JavaScript is enabled before loadPage, so the setting already applies to the first load.
		webView.getSettings().setJavaScriptEnabled(true);
		
		loadPage();
	}

	// 加载网页
	private void loadPage() {
		webView.loadUrl(url);
		webView.setWebChromeClient(new WebChromeClient());
		webView.setWebViewClient(webViewClient);
	}
}
