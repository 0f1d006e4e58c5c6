/*
 * Passes each page title the WebView reports to the activity's navigation fragment, logging it
 * first. It then lets the base client handle the title as usual.
 */
package com.norrano.wangou;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.norrano.wangou.util.Logger;

class WebTitleChromeClient extends WebChromeClient {
    final WebActivity activity;

    WebTitleChromeClient(WebActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        Logger.debug("mybanner", "onReceivedTitle:" + title);
        activity.navigationFragment.updateTitle(title);
        super.onReceivedTitle(view, title);
    }
}
