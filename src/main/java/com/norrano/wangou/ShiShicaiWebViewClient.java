package com.norrano.wangou;

import android.webkit.WebViewClient;

/**
 * 监听时时彩页面的加载; links open in the same WebView.
 */
class ShiShicaiWebViewClient extends WebViewClient {
    final ShiShicaiWebActivity activity;

    ShiShicaiWebViewClient(ShiShicaiWebActivity activity) {
        super();
        this.activity = activity;
    }
}
