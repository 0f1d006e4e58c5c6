package com.norrano.wangou.fragment.other;

import android.webkit.WebViewClient;

/**
 * Keeps links of the page inside its WebView: with a client set, the WebView loads them itself.
 */
class WebFragmentWebViewClient extends WebViewClient{
    final WebFragment fragment;

    WebFragmentWebViewClient(WebFragment fragment) {
        this.fragment = fragment;
    }
}
