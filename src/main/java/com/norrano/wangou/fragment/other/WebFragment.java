package com.norrano.wangou.fragment.other;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.norrano.wangou.R;
import com.norrano.wangou.fragment.BaseFragment;
import com.norrano.wangou.fragment.common.NavigationFragment;

/**
 * Takes its URL and title only through the constructor. A default-constructed re-creation by the
 * framework would have neither.
 */
@SuppressLint("ValidFragment")
public class WebFragment extends BaseFragment{
    private NavigationFragment navigationFragment;
    String url;
    private String title;

    @SuppressLint("ValidFragment")
    public WebFragment(String url,String title) {
        this.url = url;
        this.title = title;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_web,container,false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navigationFragment = new NavigationFragment();
        // The navigation bar is built here, so each view creation adds a new one.
        navigationFragment.setShowHelp(true);
        navigationFragment.setTitle(title);
        addFragment(R.id._navigation_fragment,navigationFragment);
        WebView webView = (WebView)view.findViewById(R.id.webView);
        // Loading starts before JavaScript and the clients are set up.
        webView.loadUrl(url);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setWebViewClient(new WebFragmentWebViewClient(this));
        webView.setWebChromeClient(new WebFragmentChromeClient(this));

    }
}
