/*
 * Chrome client for WebFragment that holds a reference to the fragment and passes each received
 * page title to the default WebChromeClient handling.
 */
package com.norrano.wangou.fragment.other;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class WebFragmentChromeClient extends WebChromeClient{
    final WebFragment fragment;

    WebFragmentChromeClient(WebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
    }
}
