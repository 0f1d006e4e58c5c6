package com.norrano.wangou;

import android.webkit.WebViewClient;

/**
 * 监听 WebActivity 的页面加载; links open in the same WebView.
 */
class WebPageClient extends WebViewClient {
    final WebActivity activity;

    WebPageClient(WebActivity activity) {
        super();
        this.activity = activity;
    }
}
