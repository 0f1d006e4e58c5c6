/*
 * Stops the pull-to-refresh spinner of DiscoveryFragment once its WebView reports that loading
 * progress has reached 100.
 */
package com.norrano.wangou.fragment.main;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * 网页加载完成后停止下拉刷新
 */
class DiscoveryProgressClient extends WebChromeClient {

    final DiscoveryFragment fragment;

    DiscoveryProgressClient(DiscoveryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // Only 100 counts as finished; a value such as 40 leaves the spinner running.
        if (newProgress == 100) {
            fragment.refreshLayout.setRefreshing(false);
        }
    }
}
