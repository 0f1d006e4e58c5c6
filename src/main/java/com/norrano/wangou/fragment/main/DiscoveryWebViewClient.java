/*
 * Web client for the discovery page that opens navigated links in a separate WebActivity and, with
 * two flags, reloads the discovery URL after an error at most once per clean load.
 */
package com.norrano.wangou.fragment.main;

import android.content.Intent;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.norrano.wangou.WebActivity;

class DiscoveryWebViewClient extends WebViewClient {

    final DiscoveryFragment fragment;

    private boolean failed;
    /**
     * Trace: an error sets both flags and reloads; the retry's finish keeps retried true; a second
     * error then reloads nothing; only a finish without error clears retried.
     */
    private boolean retried;

    DiscoveryWebViewClient(DiscoveryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (!failed) {
            retried = false;
        }
        failed = false;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        //在新页面中打开链接
        Intent intent = new Intent(fragment.getContext(), WebActivity.class);
        intent.putExtra("url", url);
        fragment.startActivity(intent);
        // Returning true stops this WebView from loading the link itself; loadUrl calls, such as
        // the retry, do not pass through here.
        return true;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        // On error the discovery page is loaded again once, until a page loads without error.
        failed = true;
        if (!retried) {
            retried = true;
            view.loadUrl(fragment.getDiscoveryUrl());
        }
    }

}
