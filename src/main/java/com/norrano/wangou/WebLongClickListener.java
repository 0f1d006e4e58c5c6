/*
 * Consumes every long press on the view it is attached to, so no default long-press action runs.
 */
package com.norrano.wangou;

import android.view.View;

class WebLongClickListener implements View.OnLongClickListener {
    final WebActivity activity;

    WebLongClickListener(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        return true; // consume the long press
    }
}
