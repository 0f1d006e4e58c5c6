package com.norrano.wangou.fragment.other;

import android.webkit.WebViewClient;

/**
 * Keeps links of the help page inside its WebView: with a client set, the WebView loads them itself.
 */
class HelpWebViewClient extends WebViewClient {
    final HelpFragment fragment;

    HelpWebViewClient(HelpFragment fragment) {
        this.fragment = fragment;
    }
}
