/*
 * Shows a web page under a navigation bar. The URL and title are read back from the arguments each
 * time the view is created. The title and a help button go to a NavigationFragment added into
 * R.id._navigation_fragment, and the page loads in a WebView with JavaScript turned on. Page
 * events go to WebFragmentWebViewClient and WebFragmentChromeClient, each given this fragment.
 */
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
 * Takes its URL and title through the constructor, which keeps them in the arguments, so a page
 * that the system rebuilds keeps them.
 */
@SuppressLint("ValidFragment")
public class WebFragment extends BaseFragment{
    private NavigationFragment navigationFragment;
    /**
     * Package-visible, unlike title; it is filled in onViewCreated.
     */
    String url;
    private String title;

    /**
     * Sets no arguments; onViewCreated reads url and title from the arguments, which only the
     * two-argument constructor supplies.
     */
    public WebFragment() {
    }

    @SuppressLint("ValidFragment")
    public WebFragment(String url,String title) {
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putString("title", title);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_web,container,false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Read each time the view is created, from the Bundle stored by the constructor.
        url = getArguments().getString("url");
        title = getArguments().getString("title");
        navigationFragment = new NavigationFragment();
        navigationFragment.setShowHelp(true);
        navigationFragment.setTitle(title);
        // A new NavigationFragment is added on every view creation.
        addFragment(R.id._navigation_fragment,navigationFragment);
        WebView webView = (WebView)view.findViewById(R.id.webView);
        webView.loadUrl(url);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setWebViewClient(new WebFragmentWebViewClient(this));
        webView.setWebChromeClient(new WebFragmentChromeClient(this));

    }
}
