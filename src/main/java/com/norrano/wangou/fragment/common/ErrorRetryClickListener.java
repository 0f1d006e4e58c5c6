/*
 * Forwards retry-button clicks to the ErrorFragment's current retryListener, ignoring them while
 * it is null.
 */
package com.norrano.wangou.fragment.common;

import android.view.View;

class ErrorRetryClickListener implements View.OnClickListener {
    final ErrorFragment owner;

    ErrorRetryClickListener(ErrorFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if (owner.retryListener != null) {
            owner.retryListener.onClick(view);
        }
    }
}
