/*
 * Loads the help page from Config.RequestUrls.s_html_help into a WebView with JavaScript turned
 * on. Page events go to HelpWebViewClient, and a plain WebChromeClient is used for browser UI
 * events.
 */
package com.norrano.wangou.fragment.other;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.norrano.wangou.R;
import com.norrano.wangou.config.Config;
import com.norrano.wangou.fragment.BaseFragment;

public class HelpFragment extends BaseFragment{
    String url;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_web_help,container,false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The current time in milliseconds is appended as a t query parameter, so each opening
        // requests a different URL, for example ending in ?t=1700000000000.
        url = Config.RequestUrls.s_html_help + "?t=" + System.currentTimeMillis();
        WebView webView = (WebView)view.findViewById(R.id.helpWebView);
        webView.loadUrl(url);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setWebViewClient(new HelpWebViewClient(this));
        webView.setWebChromeClient(new WebChromeClient());
    }
}
