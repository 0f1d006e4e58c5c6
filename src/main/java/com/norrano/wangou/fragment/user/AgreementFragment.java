/*
 * Shows a web page in a WebView inflated without attaching to the container. Once the view exists,
 * JavaScript is enabled and the URL in RequestUrls.s_html_register_agreement is loaded.
 */
package com.norrano.wangou.fragment.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.norrano.wangou.R;
import com.norrano.wangou.config.Config.RequestUrls;
import com.norrano.wangou.fragment.BaseFragment;

public class AgreementFragment extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.f_agreement, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String url = RequestUrls.s_html_register_agreement;
        WebView webView = (WebView) view.findViewById(R.id.agreement_webview);
        WebSettings settings = webView.getSettings();
        // JavaScript is turned on before loadUrl so scripts on the first load can already run.
        settings.setJavaScriptEnabled(true);
        webView.loadUrl(url);
    }
}
